/*
 * Shows audio messages in the chat list and plays them through one player shared by every audio
 * row. A factory lets the adapter pick this holder for messages carrying an audio/aac part. bind
 * then chooses a state icon and either downloads the part, starts playback or stops it, depending
 * on whether the content is ready and whether the row is shown decrypted. The static playing,
 * mpMessage and mp fields hold that shared player state. play and stop are static synchronized
 * methods, so they lock on the class and never interleave.
 */
package chat.poltergeist.adapter.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import chat.poltergeist.R;
import chat.poltergeist.data.DataManager;
import chat.poltergeist.data.PgConversation;
import chat.poltergeist.util.EmojiUtil;
import chat.poltergeist.util.Emojis;
import chat.poltergeist.util.PgRes;

import com.layer.sdk.listeners.LayerProgressListener;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class AudioMessageViewHolder extends BasicMessageViewHolder {

    @InjectView(R.id.text)
    protected TextView textView;

    /**
     * Message whose audio is currently started, or null when nothing is playing; null lets play
     * start a clip and turns stop into a no-op.
     */
    private static Message playing;
    /**
     * Message whose clip is loaded into mp; it is kept after pausing so a later play of the same
     * message resumes instead of reloading.
     */
    private static Message mpMessage;
    private static MediaPlayer mp;

    public static class Factory implements MessagesAdapter.MessageViewHolderFactory {
        @Override
        public int getContentViewResId() {
            return R.layout.message_audio;
        }

        @Override
        public boolean canShowMessage(Message msg) {
            for (MessagePart part : msg.getMessageParts()) {
                String mime = part.getMimeType();
                if ("audio/aac".equals(mime)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public BasicMessageViewHolder createViewHolder(MessagesAdapter adapter, View view) {
            return new AudioMessageViewHolder(adapter, view);
        }

        @Override
        public int getRecyclerPoolSize() {
            return 5;
        }
    }

    public AudioMessageViewHolder(MessagesAdapter adapter, View itemView) {
        super(adapter, itemView);
        ButterKnife.inject(this, itemView);
        // Runs after injection because it is passed decrypt, which is only filled in by
        // ButterKnife.inject.
        EmojiUtil.injectEmojisInViews(itemView, decrypt);
    }

    @Override
    public void bind(PgConversation pgConversation, Message msg, Message lastMsg, Message nextMsg, boolean decrypted) {
        MessagePart audio = null;
        // If several audio parts exist, the last one found is used.
        for (MessagePart part : msg.getMessageParts()) {
            String mime = part.getMimeType();
            if ("audio/aac".equals(mime)) {
                audio = part;
            }
        }

        if (audio == null) {
            textView.setText(Emojis.CROSS_MARK);
        } else {
            // The content is not yet local, so an hourglass is shown and a download starts; when
            // it completes the row is rebound and bind reaches the ready branches.
            if (!audio.isContentReady()) {
                textView.setText(Emojis.HOURGLASS);
                download(msg, audio);
            } else {
                // A decrypted row starts playback and an encrypted one stops it, so rebinding with
                // a different flag is what toggles the clip.
                if (decrypted) {
                    textView.setText(Emojis.SPEAKER_WITH_THREE_SOUND_WAVES);
                    play(pgConversation, msg, audio);
                } else {
                    textView.setText(Emojis.SPEAKER);
                    stop(pgConversation, msg, audio);
                }
            }
        }

        super.bind(pgConversation, msg, lastMsg, nextMsg, decrypted);
    }

    @Override
    public Drawable getLockIcon(boolean fromMe, boolean read, boolean timebomb) {
        // Outside time-bomb messages, the lock is replaced by play icons: one for mine, one for
        // someone else's read message and one for their unread message.
        return timebomb ? super.getLockIcon(fromMe, read, timebomb) :
                fromMe ? PgRes.ic_my_play :
                        read ? PgRes.ic_other_play_read : PgRes.ic_other_play;
    }

    private void download(final Message msg, MessagePart audio) {
        audio.download(new LayerProgressListener() {
            @Override
            public void onProgressStart(MessagePart messagePart, Operation operation) {

            }

            @Override
            public void onProgressUpdate(MessagePart messagePart, Operation operation, long transferredBytes) {

            }

            @Override
            public void onProgressComplete(MessagePart messagePart, Operation operation) {
                // Asks the adapter to refresh this message so bind runs again with the downloaded
                // content; the start, progress and error callbacks do nothing.
                adapter.updateMsg(msg.getId());
            }

            @Override
            public void onProgressError(MessagePart messagePart, Operation operation, Throwable throwable) {

            }
        });
    }

    /**
     * Acts only when msg is the message currently started. If the player has already finished,
     * that message is reported to the conversation as decrypted. In every case playback is then
     * paused and playing is cleared, and mpMessage is kept so play can resume the clip.
     */
    public synchronized static void stop(PgConversation pgConversation, Message msg, MessagePart audio) {
        if (playing == null || !playing.getId().equals(msg.getId())) return;
        try {
            if (mp != null) {
                if (!mp.isPlaying()) {
                    pgConversation.messageDecrypted(playing);
                }
                mp.pause();
                playing = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while any message is playing. A new player is built when none exists or when
     * the idle player holds a different message: the part's bytes are written to a time-stamped
     * .aac file in the app's private audio directory and handed to the player by file descriptor.
     * A paused player for the same message skips this and resumes.
     */
    public synchronized static void play(PgConversation pgConversation, Message msg, MessagePart audio) {
        if (playing != null) return;
        try {
            if (mp == null || (!mp.isPlaying() && mpMessage != msg)) {
                final File audioPlaybackFile = new File(DataManager.getInstance().getApplication().getDir("audio", Context.MODE_PRIVATE), "/playback" + System.currentTimeMillis() + ".aac");
                // The player of the clip loaded before is released before it is replaced.
                if (mp != null) mp.release();
                // The subclass deletes its temporary file when the player object is finalized, so
                // the file lives as long as the player does.
                mp = new MediaPlayer() {
                    @Override
                    protected void finalize() {
                        super.finalize();
                        //noinspection ResultOfMethodCallIgnored
                        audioPlaybackFile.delete();
                    }
                };
                FileOutputStream fos = new FileOutputStream(audioPlaybackFile);
                fos.write(audio.getData());
                fos.close();
                FileInputStream fis = new FileInputStream(audioPlaybackFile.getAbsolutePath());
                mp.setDataSource(fis.getFD());
                fis.close();
                mp.prepare();
                mpMessage = msg;
            }
            // A clip that already reached its end is rewound, so playing it again starts from the
            // beginning.
            if (mp.getCurrentPosition() >= mp.getDuration()) {
                mp.seekTo(0);
            }
            mp.start();
            playing = msg;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure releases and drops the player so the next play call rebuilds it.
            if (mp != null) mp.release();
            mp = null;
        }
    }

    /**
     * Returning false keeps the lock icon visible even when the adapter has every message
     * decrypted.
     */
    @Override
    public boolean canDecryptAll() {
        return false;
    }

}
