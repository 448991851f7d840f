/*
 * Packs one stream's fields into an explicit Intent for PlayerActivity under fixed extra keys and
 * starts it from the given context. The keys here must match the ones PlayerActivity reads; the
 * tests read "stream_type" and "title" back from the started intent.
 */
package com.evsanor.predatoriptvbox.miscelleneious.player;

import android.content.Context;
import android.content.Intent;

import com.evsanor.predatoriptvbox.view.activity.PlayerActivity;

public class PlayerLauncher {

    /**
     * Starts the built-in player screen with the stream's details as extras.
     */
    public static void startPlayer(Context context, String playerName, int streamId, String streamType,
                                   String num, String name, String epgChannelId, String streamIcon,
                                   String categoryId, String url, String title) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity, because
        // Android refuses to start an activity from a non-Activity context without that flag.
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("player_name", playerName);
        // Stored as an int extra, so it must be read back with getIntExtra and not as a string.
        intent.putExtra("stream_id", streamId);
        intent.putExtra("stream_type", streamType);
        intent.putExtra("num", num);
        intent.putExtra("name", name);
        intent.putExtra("epg_channel_id", epgChannelId);
        intent.putExtra("stream_icon", streamIcon);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
