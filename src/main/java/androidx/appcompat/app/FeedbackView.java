package androidx.appcompat.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a.QRFeedbackActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

import unnamed.ClickActionListener;
import unnamed.FeedbackConfig;
import unnamed.PhotoConfig;
import unnamed.PhotoResultsAdapter;
import unnamed.ReasonItem;
import unnamed.TextChangeDispatcher;

/**
 * The feedback form: the reasons to tick, the text, the warning shown when no reason is ticked, the
 * attached photos and the submit button. It lives on a {@link QRFeedbackActivity}, which takes the
 * photos and sends the report.
 */
public class FeedbackView extends LinearLayout {
    /** Request code of the gallery pick; the screen adds the picked photo. */
    public static final int REQUEST_GALLERY = 1002;

    /** Photo settings of the form. */
    public FeedbackConfig a = new FeedbackConfig();
    /** The photo grid. */
    public RecyclerView k;
    /** Paths of the attached photos, in the order they were added. */
    public ArrayList<String> m = new ArrayList<>();
    public ArrayList<ReasonItem> reasons = new ArrayList<>();
    public LinearLayout reasonLayout;
    public EditText inputView;
    public TextView warningTV;
    public TextView submitView;

    public FeedbackView(Context context) {
        this(context, null);
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.fb_view_feedback, this, true);
        reasonLayout = findViewById(R.id.ll_reasons);
        inputView = findViewById(R.id.et_input);
        warningTV = findViewById(R.id.tv_warning);
        submitView = findViewById(R.id.tv_submit);
        k = findViewById(R.id.rcv_photo);
        warningTV.setVisibility(GONE);
        inputView.addTextChangedListener(new TextChangeDispatcher(this, (byte) 2));
        submitView.setOnClickListener(view -> submit());
    }

    /** Shows the given reasons and photo settings; the screen calls it once its config is set. */
    public void bind(FeedbackConfig config, ArrayList<ReasonItem> reasonItems) {
        if (config != null) {
            a = config;
        }
        reasons = reasonItems != null ? reasonItems : new ArrayList<>();
        reasonLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ReasonItem item : reasons) {
            TextView reasonView = (TextView) inflater.inflate(R.layout.fb_item_reason, reasonLayout, false);
            reasonView.setText(item.text);
            reasonView.setSelected(item.selected);
            reasonView.setOnClickListener(new ClickActionListener(this, item, (byte) 1));
            reasonLayout.addView(reasonView);
        }
        int padding = Math.round(getResources().getDisplayMetrics().density);
        PhotoConfig photoConfig = new PhotoConfig(padding, R.drawable.fb_ic_photo_empty, R.drawable.fb_ic_photo_add,
                R.drawable.fb_ic_photo_delete);
        k.setLayoutManager(new GridLayoutManager(getContext(), 4));
        k.setAdapter(new PhotoResultsAdapter(m, photoConfig, this));
        k.setVisibility(a.enabled ? VISIBLE : GONE);
        e();
    }

    /** Ticks or unticks a reason; ticking hides the warning. */
    public static void c(FeedbackView view, ReasonItem item) {
        item.selected = !item.selected;
        int index = view.reasons.indexOf(item);
        if (index >= 0 && index < view.reasonLayout.getChildCount()) {
            view.reasonLayout.getChildAt(index).setSelected(item.selected);
        }
        view.warningTV.setVisibility(GONE);
        view.e();
    }

    /** Opens the gallery to pick a photo; the answer comes back with {@link #REQUEST_GALLERY}. */
    public static void d(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Takes a photo with the camera, through the screen the form is on. */
    public void b(Activity activity) {
        if (activity instanceof QRFeedbackActivity) {
            ((QRFeedbackActivity) activity).h();
        }
    }

    /** Adds a photo while the report has room for it. */
    public void addPhoto(String path) {
        if (path == null || m.size() >= a.mode) {
            return;
        }
        m.add(path);
        e();
        RecyclerView.Adapter adapter = k.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes after a change of the text, the reasons or the photos: the add cell shows only while
     * more photos fit, and the screen updates its submit button.
     */
    public void e() {
        RecyclerView.Adapter adapter = k.getAdapter();
        if (adapter instanceof PhotoResultsAdapter) {
            ((PhotoResultsAdapter) adapter).showHeader = m.size() < a.mode;
        }
        if (getContext() instanceof QRFeedbackActivity) {
            ((QRFeedbackActivity) getContext()).n();
        }
    }

    /** The report has something to send: text, a ticked reason or a photo. */
    public boolean canSubmit() {
        return !getContent().isEmpty() || !getSelectedReasonIndex().isEmpty() || !m.isEmpty();
    }

    public String getContent() {
        return inputView.getText().toString().trim();
    }

    /** Positions of the ticked reasons. */
    public ArrayList<Integer> getSelectedReasonIndex() {
        ArrayList<Integer> selected = new ArrayList<>();
        for (int i = 0; i < reasons.size(); i++) {
            if (reasons.get(i).selected) {
                selected.add(i);
            }
        }
        return selected;
    }

    public TextView getWarningTV() {
        return warningTV;
    }

    /** Sends the report through the screen, or shows the warning while no reason is ticked. */
    public void submit() {
        if (getSelectedReasonIndex().isEmpty()) {
            warningTV.setVisibility(VISIBLE);
            return;
        }
        if (getContext() instanceof QRFeedbackActivity) {
            ((QRFeedbackActivity) getContext()).k(getContent(), reasons, new ArrayList<>(m));
        }
    }
}
