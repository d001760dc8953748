/*
 * Receives like and unlike events, each carrying the LikeButton involved.
 */
package app.ui.like;

import xyz.torvivik.xkcd.ui.like.LikeButton;

public interface LikeButtonListener {

    void onLike(final LikeButton likeButton);

    void onUnlike(final LikeButton likeButton);

}
