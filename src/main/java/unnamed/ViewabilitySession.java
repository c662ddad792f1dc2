package unnamed;

import android.view.View;

import com.iab.omid.library.corpmailru.adsession.CreativeType;

import java.util.ArrayList;

/**
 * The viewability measurement session of an ad's view: the kind of creative, the view it measures,
 * the views that cover it (such as the close button) and whether it has started. Nothing it keeps
 * leaves the app.
 */
public final class ViewabilitySession {
    public final CreativeType creativeType;
    public View adView;
    public final ArrayList<ObstructionInfo> obstructions = new ArrayList<>();
    public boolean started;

    public ViewabilitySession(CreativeType creativeType) {
        this.creativeType = creativeType;
    }

    public void registerAdView(View view) {
        this.adView = view;
    }

    public void addObstruction(ObstructionInfo obstruction) {
        this.obstructions.add(obstruction);
    }

    public void start() {
        this.started = true;
    }
}
