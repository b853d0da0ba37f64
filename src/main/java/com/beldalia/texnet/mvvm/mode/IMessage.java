/*
 * Read-only shape of a message item: id, title, content, date and picture.
 */
package com.beldalia.texnet.mvvm.mode;

public interface IMessage {

    String getId();

    String getTitle();

    String getContent();

    String getDate();

    String getPic();
}
