package com.zenbenia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The download button (the fab): grey until a post is fetched, green when ready, red on an error,
 * amber while the tutorial highlights it.
 */
public class DownloadButton extends Button {

    private int stateColor = Color.GRAY;

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(Color.GRAY, false);
    }

    public void showError() {
        setState(Color.rgb(198, 40, 40), false);
    }

    public void showReady() {
        setState(Color.rgb(46, 125, 50), true);
    }

    public void setHighlighted(boolean highlighted) {
        setTextColor(highlighted ? Color.BLACK : Color.WHITE);
        setBackgroundColor(highlighted ? Color.rgb(255, 193, 7) : stateColor);
    }

    private void setState(int color, boolean enabled) {
        stateColor = color;
        setEnabled(enabled);
        setHighlighted(false);
    }
}
