package unnamed;

import android.view.View;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Makes the data sources a background video player reads its media URL with (local files, content and network). */
public final class UrlDataSourceFactory implements DataSource.Factory {
    public final String mediaUrl;
    public final BlurBackgroundVideoPlayer player;
    public final byte kind;

    public UrlDataSourceFactory(String mediaUrl, BlurBackgroundVideoPlayer player, byte kind) {
        this.mediaUrl = mediaUrl;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource.Factory(((View) player.getHost()).getContext()).createDataSource();
    }
}
