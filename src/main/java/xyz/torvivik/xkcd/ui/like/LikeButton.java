/*
 * A button that flips a liked flag on every tap, swaps its background to match, and then calls the
 * listener's onLike or onUnlike.
 */
package xyz.torvivik.xkcd.ui.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.ui.like.LikeButtonListener;

import xyz.torvivik.xkcd.R;

/**
 * A tap toggles between liked and not liked and tells the listener which.
 */
public class LikeButton extends Button {

    public LikeButtonListener listener;
    /**
     * Starts false, so a new button shows like_off. Setting it directly changes no background
     * until the next tap redraws it.
     */
    public boolean liked;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.like);
        showState();
        setOnClickListener(view -> {
            liked = !liked;
            showState();
            if (listener != null) {
                if (liked) {
                    listener.onLike(this);
                } else {
                    listener.onUnlike(this);
                }
            }
        });
    }

    private void showState() {
        setBackgroundResource(liked ? R.drawable.like_on : R.drawable.like_off);
    }
}
