/*
 * Frees the owning SoundPlayer's current MediaPlayer once playback finishes and clears the shared
 * field, so nothing keeps a finished player.
 */
package app.audio;

import android.media.MediaPlayer;

public class MediaCompletionListener implements
        MediaPlayer.OnCompletionListener{
    public final SoundPlayer owner;
    public MediaCompletionListener(SoundPlayer owner) {
        this.owner = owner;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaPlayer p = owner.player;
        if(p != null) {
            p.release();
            owner.player = null;
        }
    }
}
