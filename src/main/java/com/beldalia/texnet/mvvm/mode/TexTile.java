/*
 * Common display contract for textile items: an id, a picture, a name line and three option lines.
 */
package com.beldalia.texnet.mvvm.mode;

public interface TexTile {
    enum Type {
        ChemicalFiber,
        Yarn,
        GrayFabric,
        ShellFabric;
    }

    String getId();

    String getName();

    String getOption1();

    String getOption2();

    String getOption3();

    String getPic();
}
