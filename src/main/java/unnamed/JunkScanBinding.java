/*
 * Inflates the junk scan layout and keeps a typed reference to each of its views for the scan
 * screen and its coroutine steps. inflate() looks every view up by id once and hands them to the
 * constructor, which only stores them; getRoot() returns the top LinearLayout. JunkScanTask drives
 * the header from these fields: at scan end it sets progressBar to 100 and fades in bgFinish, and
 * once junk is found it fades in bgMiddle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the junk scan screen (junk_scan): the header with the scanned size and the current
 * path, the list of junk groups and the clean button.
 */
public final class JunkScanBinding implements HasRootView {
    public final LinearLayout root;
    public final AppBarLayout appbarLayout;
    /**
     * Faded in by the kind 0 scan step: made visible, then animated to alpha 1 over 300 ms. The
     * step then waits 500 ms and asks the screen to show the result.
     */
    public final View bgFinish;
    /**
     * The kind 2 step fades this in only while scannedSize is above 0 and its alpha is below 1, so
     * once it is fully shown, later runs leave it alone.
     */
    public final View bgMiddle;
    public final View bgStart;
    /** btn_do_clean1 */
    public final View cleanButton;
    public final TextView btnDoCleanText;
    public final ConstraintLayout clScanning;
    public final RecyclerView expandListView;
    /**
     * Looked up under the id fl_emnpty, spelled that way in inflate().
     */
    public final FrameLayout flEmpty;
    public final FrameLayout flEmptyBack;
    public final RelativeLayout flEmptyShow;
    public final FrameLayout flPro;
    public final ConstraintLayout headerLayout;
    public final ImageView ivLeft;
    /** progress */
    public final ProgressBar progressBar;
    public final View recycleBottom;
    /**
     * Looked up under the id toolbar1 and typed only as View.
     */
    public final View toolbar;
    public final TextView toolbarTitleTv;
    public final TextView tvFinished;
    public final TextView tvJunkFound;
    /** tv_scanning_detail: the path being scanned. */
    public final TextView pathText;
    public final TextView tvScanningDetailTips;
    /** tv_size */
    public final TextView sizeText;
    /** tv_size_unit */
    public final TextView unitText;
    public final View view;
    public final View viewBar;
    public final View viewb;

    /**
     * Positional arguments, in the same order as the ids in inflate(). Many share View or
     * TextView, so a swap still compiles and binds the wrong view.
     */
    public JunkScanBinding(LinearLayout root, AppBarLayout appbarLayout, View bgFinish, View bgMiddle, View bgStart,
                           View cleanButton, TextView btnDoCleanText, ConstraintLayout clScanning,
                           RecyclerView expandListView, FrameLayout flEmpty, FrameLayout flEmptyBack,
                           RelativeLayout flEmptyShow, FrameLayout flPro, ConstraintLayout headerLayout, ImageView ivLeft,
                           ProgressBar progressBar, View recycleBottom, View toolbar, TextView toolbarTitleTv,
                           TextView tvFinished, TextView tvJunkFound, TextView pathText, TextView tvScanningDetailTips,
                           TextView sizeText, TextView unitText, View view, View viewBar, View viewb) {
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.bgFinish = bgFinish;
        this.bgMiddle = bgMiddle;
        this.bgStart = bgStart;
        this.cleanButton = cleanButton;
        this.btnDoCleanText = btnDoCleanText;
        this.clScanning = clScanning;
        this.expandListView = expandListView;
        this.flEmpty = flEmpty;
        this.flEmptyBack = flEmptyBack;
        this.flEmptyShow = flEmptyShow;
        this.flPro = flPro;
        this.headerLayout = headerLayout;
        this.ivLeft = ivLeft;
        this.progressBar = progressBar;
        this.recycleBottom = recycleBottom;
        this.toolbar = toolbar;
        this.toolbarTitleTv = toolbarTitleTv;
        this.tvFinished = tvFinished;
        this.tvJunkFound = tvJunkFound;
        this.pathText = pathText;
        this.tvScanningDetailTips = tvScanningDetailTips;
        this.sizeText = sizeText;
        this.unitText = unitText;
        this.view = view;
        this.viewBar = viewBar;
        this.viewb = viewb;
    }

    public static JunkScanBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the XML root's layout params are
        // dropped and the caller attaches getRoot() itself.
        View v = inflater.inflate(R.layout.junk_scan, null, false);
        // The root must be a LinearLayout, or the cast throws ClassCastException. Each
        // findViewById infers its type from the constructor parameter it fills, so a mismatched
        // view fails the same way, and an absent id leaves the field null.
        return new JunkScanBinding((LinearLayout) v, v.findViewById(R.id.appbar_layout), v.findViewById(R.id.bg_finish),
                v.findViewById(R.id.bg_middle), v.findViewById(R.id.bg_start), v.findViewById(R.id.btn_do_clean1),
                v.findViewById(R.id.btn_do_clean_text), v.findViewById(R.id.cl_scanning),
                v.findViewById(R.id.expandListView), v.findViewById(R.id.fl_emnpty), v.findViewById(R.id.fl_empty_back),
                v.findViewById(R.id.fl_empty_show), v.findViewById(R.id.fl_pro), v.findViewById(R.id.header_layout),
                v.findViewById(R.id.iv_left), v.findViewById(R.id.progress), v.findViewById(R.id.recycle_bottom),
                v.findViewById(R.id.toolbar1), v.findViewById(R.id.toolbar_title_tv), v.findViewById(R.id.tv_finished),
                v.findViewById(R.id.tv_junk_found), v.findViewById(R.id.tv_scanning_detail),
                v.findViewById(R.id.tv_scanning_detail_tips), v.findViewById(R.id.tv_size),
                v.findViewById(R.id.tv_size_unit), v.findViewById(R.id.view), v.findViewById(R.id.view_bar),
                v.findViewById(R.id.viewb));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
