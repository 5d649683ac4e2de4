/*
 * Plays one sound resource at a time, releasing any earlier player first; the completion listener
 * frees the new player when playback ends.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer {
    public MediaPlayer player;
    public void play(Context context, int ringtoneRes) {
        if(player != null) {
            player.release();
            player = null;
        }
        player = MediaPlayer.create(context, ringtoneRes);
        player.setOnCompletionListener(new MediaCompletionListener(this));
        player.start();
    }
}
