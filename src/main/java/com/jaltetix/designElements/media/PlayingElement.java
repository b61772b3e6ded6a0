/*
 * Lets callers stop an element's playback on demand; InlineVideo pauses its player.
 */
package com.jaltetix.designElements.media;

public interface PlayingElement {

    void setForceStop ();

}
