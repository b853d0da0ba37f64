// Stand-in for the HTML renderer's SpanClickMovementMethod (com.beldalia.htmlspanner): link movement that also posts a tapped span of a given class to a Handler.
package com.beldalia.htmlspanner;

import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanClickMovementMethod extends LinkMovementMethod {
    /** Message.what of a tapped span; Message.obj is the span. */
    public static final int MSG_SPAN_CLICKED = 2;

    private final Handler handler;
    private final Class<?> spanClass;

    private SpanClickMovementMethod(Handler handler, Class<?> spanClass) {
        this.handler = handler;
        this.spanClass = spanClass;
    }

    public static MovementMethod getInstance(Handler handler, Class<?> spanClass) {
        return new SpanClickMovementMethod(handler, spanClass);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (event.getAction() == MotionEvent.ACTION_UP && layout != null) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            Object[] spans = buffer.getSpans(offset, offset, spanClass);
            if (spans.length > 0) {
                handler.obtainMessage(MSG_SPAN_CLICKED, spans[0]).sendToTarget();
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
