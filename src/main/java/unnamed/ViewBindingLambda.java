/*
 * One function class whose caseId, fixed at construction, picks what invoke does. Cases 0 and 1
 * take a ViewHost, look up required child views of its root by id in a fixed order, and build a
 * JunkCleanBinding or a JunkScanBinding. Case 2 answers FALSE for a FilterItem, cases 3 and 4
 * throw, and any other id returns NoResult.INSTANCE. In the binding cases the first child that
 * cannot be found stops the lookups: its resource name goes to Logger3.failNull and invoke returns
 * null instead of a binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.view.WaterRippleButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import phone.cleaner.cache.junk.widget.JunkProgressBar;

public final class ViewBindingLambda extends FunctionBase implements UnaryFunction {
    /**
     * Final, so an instance always takes the same branch of invoke; ids outside 0 to 4 all reach
     * the default branch.
     */
    public final byte caseId;

    /**
     * Arity goes unchanged to FunctionBase, and caseId is not range-checked.
     */
    public ViewBindingLambda(int arity, byte caseId) {
        super(arity);
        this.caseId = caseId;
    }

    /**
     * The argument is ignored; with arity 1 and caseId 5 this instance always runs the default
     * branch.
     */
    public ViewBindingLambda(LambdaOwner arg) {
        super(1);
        caseId = 5;
    }

    @Override
    public final Object invoke(Object o) {
        byte caseId = this.caseId;
        // viewId is the id that gets reported when a lookup fails, and it also tracks the last
        // group of lookups. It starts at R.id.tv_finished because that lookup does not set it
        // first.
        int viewId = R.id.tv_finished;
        // Tracks a middle group of lookups in case 0. It starts at R.id.top_guide_line because
        // that check does not set it first, so a missing guide line reports this id.
        int id1 = R.id.top_guide_line;
        // Tracks the group that begins with R.id.header_layout in both binding cases, which is why
        // it starts at that id.
        int id2 = R.id.header_layout;
        Object result = null;
        // Successful branches break to the shared return at the end; every failure inside a
        // binding case returns early from inside the case.
        switch (caseId) {
            // Builds a JunkCleanBinding from the root and its children. Before each lookup the
            // tracker for its group is set to the id about to be searched, so when the lookup
            // fails the fall-through path copies that tracker into viewId and reports exactly the
            // view that was not found.
            case 0 : {
                JunkCleanBinding binding;
                // Calling getClass makes a null argument fail with NullPointerException before any
                // view is searched.
                ViewHost memeSwitchBind = (ViewHost) o;
                ArgumentChecks.check("", "");
                memeSwitchBind.getClass();
                // All lookups in this case search under this root, and a null from ChildViews.find
                // counts as a missing view.
                View view = ViewHostUtils.getRootView(memeSwitchBind);
                int id3 = R.id.ad_container;
                // id3 already holds R.id.ad_container, so a miss here reports that id.
                FrameLayout adContainer = (FrameLayout) ChildViews.find(R.id.ad_container, view);
                if (adContainer != null) {
                    id3 = R.id.cl_clean_results;
                    NestedScrollView clCleanResults = (NestedScrollView) ChildViews.find(R.id.cl_clean_results, view);
                    if (clCleanResults != null) {
                        id3 = R.id.cl_clean_results_content;
                        // This view is checked only for presence; its reference is not kept.
                        if (ChildViews.find(R.id.cl_clean_results_content, view) != null) {
                            // The root is cast only after the first three lookups succeed; a root
                            // of another type fails here with ClassCastException instead of being
                            // reported as missing.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id3 = R.id.clean_bottom_view;
                            View cleanBottomView = ChildViews.find(R.id.clean_bottom_view, view);
                            if (cleanBottomView != null) {
                                id3 = R.id.clean_finish_layout;
                                LinearLayout cleanFinishLayout = (LinearLayout) ChildViews.find(R.id.clean_finish_layout, view);
                                if (cleanFinishLayout != null) {
                                    // No tracker is set before this lookup because id2 already
                                    // starts at R.id.header_layout.
                                    ConstraintLayout headerLayout = (ConstraintLayout) ChildViews.find(R.id.header_layout, view);
                                    if (headerLayout != null) {
                                        id2 = R.id.iv_clean_complete;
                                        ImageView ivCleanComplete = (ImageView) ChildViews.find(R.id.iv_clean_complete, view);
                                        if (ivCleanComplete != null) {
                                            id2 = R.id.junk_ad_layout;
                                            CardView junkAdLayout = (CardView) ChildViews.find(R.id.junk_ad_layout, view);
                                            if (junkAdLayout != null) {
                                                id2 = R.id.loading_ad_anim;
                                                LottieAnimationView loadingAdAnim = (LottieAnimationView) ChildViews.find(R.id.loading_ad_anim, view);
                                                if (loadingAdAnim != null) {
                                                    id2 = R.id.lottie_clean;
                                                    LottieAnimationView lottieClean = (LottieAnimationView) ChildViews.find(R.id.lottie_clean, view);
                                                    if (lottieClean != null) {
                                                        id2 = R.id.lottie_up;
                                                        LottieAnimationView lottieUp = (LottieAnimationView) ChildViews.find(R.id.lottie_up, view);
                                                        if (lottieUp != null) {
                                                            id2 = R.id.space_mid;
                                                            // Required, but its reference is not passed to
                                                            // JunkCleanBinding.
                                                            Space spaceMid = (Space) ChildViews.find(R.id.space_mid, view);
                                                            if (spaceMid != null) {
                                                                // Presence-only check; id1 still holds
                                                                // R.id.top_guide_line, so a miss reports that id.
                                                                if (ChildViews.find(R.id.top_guide_line, view) != null) {
                                                                    id1 = R.id.tv_clean_count;
                                                                    TextView tvCleanCount = (TextView) ChildViews.find(R.id.tv_clean_count, view);
                                                                    if (tvCleanCount != null) {
                                                                        id1 = R.id.tv_count;
                                                                        TextView tvCount = (TextView) ChildViews.find(R.id.tv_count, view);
                                                                        if (tvCount != null) {
                                                                            id1 = R.id.tv_count_alert;
                                                                            TextView tvCountAlert = (TextView) ChildViews.find(R.id.tv_count_alert, view);
                                                                            if (tvCountAlert != null) {
                                                                                id1 = R.id.tv_current_process;
                                                                                TextView tvCurrentProcess = (TextView) ChildViews.find(R.id.tv_current_process, view);
                                                                                if (tvCurrentProcess != null) {
                                                                                    id1 = R.id.tv_current_process_layout;
                                                                                    ConstraintLayout tvCurrentProcessLayout = (ConstraintLayout) ChildViews.find(R.id.tv_current_process_layout, view);
                                                                                    if (tvCurrentProcessLayout != null) {
                                                                                        id1 = R.id.tv_done;
                                                                                        TextView tvDone = (TextView) ChildViews.find(R.id.tv_done, view);
                                                                                        if (tvDone != null) {
                                                                                            id1 = R.id.tv_finish;
                                                                                            TextView tvFinish = (TextView) ChildViews.find(R.id.tv_finish, view);
                                                                                            if (tvFinish != null) {
                                                                                                // viewId already holds R.id.tv_finished, so a miss
                                                                                                // here reports it with no extra assignment.
                                                                                                TextView tvFinished = (TextView) ChildViews.find(R.id.tv_finished, view);
                                                                                                if (tvFinished != null) {
                                                                                                    viewId = R.id.tv_scan_count;
                                                                                                    TextView tvScanCount = (TextView) ChildViews.find(R.id.tv_scan_count, view);
                                                                                                    if (tvScanCount != null) {
                                                                                                        viewId = R.id.tv_scanning;
                                                                                                        TextView tvScanning = (TextView) ChildViews.find(R.id.tv_scanning, view);
                                                                                                        if (tvScanning != null) {
                                                                                                            viewId = R.id.tv_size_do;
                                                                                                            TextView tvSizeDo = (TextView) ChildViews.find(R.id.tv_size_do, view);
                                                                                                            if (tvSizeDo != null) {
                                                                                                                viewId = R.id.tv_size_do_layout;
                                                                                                                // Presence-only check; the layout reference is not
                                                                                                                // passed on.
                                                                                                                if (ChildViews.find(R.id.tv_size_do_layout, view) != null) {
                                                                                                                    viewId = R.id.tv_size_unit_do;
                                                                                                                    TextView tvSizeUnitDo = (TextView) ChildViews.find(R.id.tv_size_unit_do, view);
                                                                                                                    if (tvSizeUnitDo != null) {
                                                                                                                        // Reached only when every required view was found;
                                                                                                                        // break leaves the switch and the shared return
                                                                                                                        // hands back this binding.
                                                                                                                        binding = new JunkCleanBinding(root, adContainer, clCleanResults, cleanBottomView, cleanFinishLayout, headerLayout, ivCleanComplete, junkAdLayout, loadingAdAnim, lottieClean, lottieUp, tvCleanCount, tvCount, tvCountAlert, tvCurrentProcess, tvCurrentProcessLayout, tvDone, tvFinish, tvFinished, tvScanCount, tvScanning, tvSizeDo, tvSizeUnitDo);
                                                                                                                        result = binding;
                                                                                                                        break;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when any lookup from tv_finished through
                                                                                                // tv_size_unit_do fails; viewId holds that view's
                                                                                                // id, which getResourceName turns into the reported
                                                                                                // name, and result is still null.
                                                                                                Logger3.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                                                                                                return result;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when one of the lookups from
                                                                // top_guide_line through tv_finish fails. For
                                                                // example, if tv_count is missing, id1 was set to
                                                                // R.id.tv_count just before the lookup, so that is
                                                                // the id reported.
                                                                viewId = id1;
                                                            } else {
                                                                // Each else branch in this group copies id2. For
                                                                // example, if space_mid is missing, id2 holds
                                                                // R.id.space_mid.
                                                                viewId = id2;
                                                            }
                                                        } else {
                                                            viewId = id2;
                                                        }
                                                    } else {
                                                        viewId = id2;
                                                    }
                                                } else {
                                                    viewId = id2;
                                                }
                                            } else {
                                                viewId = id2;
                                            }
                                        } else {
                                            viewId = id2;
                                        }
                                    } else {
                                        viewId = id2;
                                    }
                                } else {
                                    // Failures among the first lookups, from ad_container through
                                    // clean_finish_layout, report the id held in id3.
                                    viewId = id3;
                                }
                            } else {
                                viewId = id3;
                            }
                        } else {
                            viewId = id3;
                        }
                    } else {
                        viewId = id3;
                    }
                } else {
                    viewId = id3;
                }
                // Shared report for every failure before tv_finished; invoke returns null because
                // no binding was built.
                Logger3.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                return result;
            }
            // Builds a JunkScanBinding using the same tracker scheme: id4 for the outer group, id2
            // from header_layout through toolbar_title_tv, and viewId from tv_finished on. A
            // nested ToolbarBinding is built along the way.
            case 1 : {
                JunkScanBinding binding1;
                // As in case 0, getClass makes a null argument fail before any lookup.
                ViewHost memeSwitchBind1 = (ViewHost) o;
                ArgumentChecks.check("", "");
                memeSwitchBind1.getClass();
                // Root view that all lookups except the toolbar title search under.
                View view1 = ViewHostUtils.getRootView(memeSwitchBind1);
                int id4 = R.id.appbar_layout;
                // id4 already holds R.id.appbar_layout, so a miss here reports it.
                AppBarLayout appbarLayout = (AppBarLayout) ChildViews.find(R.id.appbar_layout, view1);
                if (appbarLayout != null) {
                    id4 = R.id.bg_finish;
                    View bgFinish = ChildViews.find(R.id.bg_finish, view1);
                    if (bgFinish != null) {
                        id4 = R.id.bg_middle;
                        View bgMiddle = ChildViews.find(R.id.bg_middle, view1);
                        if (bgMiddle != null) {
                            id4 = R.id.bg_start;
                            View bgStart = ChildViews.find(R.id.bg_start, view1);
                            if (bgStart != null) {
                                id4 = R.id.bottom_layout;
                                // bottom_layout is only checked for presence and is not passed on.
                                if (ChildViews.find(R.id.bottom_layout, view1) != null) {
                                    id4 = R.id.btn_do_clean1;
                                    WaterRippleButton btnDoClean = (WaterRippleButton) ChildViews.find(R.id.btn_do_clean1, view1);
                                    if (btnDoClean != null) {
                                        id4 = R.id.btn_do_clean_text;
                                        TextView btnDoCleanText = (TextView) ChildViews.find(R.id.btn_do_clean_text, view1);
                                        if (btnDoCleanText != null) {
                                            id4 = R.id.cl_scanning;
                                            ConstraintLayout clScanning = (ConstraintLayout) ChildViews.find(R.id.cl_scanning, view1);
                                            if (clScanning != null) {
                                                id4 = R.id.collapsing_toolbar;
                                                // The found view is cast and null-checked but not
                                                // kept, so it only gates the lookups that follow.
                                                if ((CollapsingToolbarLayout) ChildViews.find(R.id.collapsing_toolbar, view1) != null) {
                                                    // The root is cast to LinearLayout only after the
                                                    // collapsing toolbar is found; a root of another
                                                    // type throws ClassCastException instead of being
                                                    // reported.
                                                    LinearLayout root1 = (LinearLayout) view1;
                                                    id4 = R.id.expandListView;
                                                    RecyclerView expandListView = (RecyclerView) ChildViews.find(R.id.expandListView, view1);
                                                    if (expandListView != null) {
                                                        id4 = R.id.fl_emnpty;
                                                        FrameLayout flEmpty = (FrameLayout) ChildViews.find(R.id.fl_emnpty, view1);
                                                        if (flEmpty != null) {
                                                            id4 = R.id.fl_empty_back;
                                                            FrameLayout flEmptyBack = (FrameLayout) ChildViews.find(R.id.fl_empty_back, view1);
                                                            if (flEmptyBack != null) {
                                                                id4 = R.id.fl_empty_show;
                                                                RelativeLayout flEmptyShow = (RelativeLayout) ChildViews.find(R.id.fl_empty_show, view1);
                                                                if (flEmptyShow != null) {
                                                                    id4 = R.id.fl_pro;
                                                                    FrameLayout flPro = (FrameLayout) ChildViews.find(R.id.fl_pro, view1);
                                                                    if (flPro != null) {
                                                                        id4 = R.id.fl_tv;
                                                                        // fl_tv is presence-only; once it is found, failures
                                                                        // switch from id4 to id2.
                                                                        if (ChildViews.find(R.id.fl_tv, view1) != null) {
                                                                            // Uses id2's starting value of R.id.header_layout,
                                                                            // the same id case 0 searches.
                                                                            ConstraintLayout headerLayout1 = (ConstraintLayout) ChildViews.find(R.id.header_layout, view1);
                                                                            if (headerLayout1 != null) {
                                                                                id2 = R.id.iv_left;
                                                                                ImageView ivLeft = (ImageView) ChildViews.find(R.id.iv_left, view1);
                                                                                if (ivLeft != null) {
                                                                                    id2 = R.id.progress;
                                                                                    JunkProgressBar progress = (JunkProgressBar) ChildViews.find(R.id.progress, view1);
                                                                                    if (progress != null) {
                                                                                        id2 = R.id.recycle_bottom;
                                                                                        View recycleBottom = ChildViews.find(R.id.recycle_bottom, view1);
                                                                                        if (recycleBottom != null) {
                                                                                            id2 = R.id.recycle_top_bg;
                                                                                            // recycle_top_bg is checked only for presence.
                                                                                            if (ChildViews.find(R.id.recycle_top_bg, view1) != null) {
                                                                                                id2 = R.id.toolbar1;
                                                                                                View toolbar1 = ChildViews.find(R.id.toolbar1, view1);
                                                                                                if (toolbar1 != null) {
                                                                                                    // toolbar1 is found as a plain View and cast here; a
                                                                                                    // view of another type throws ClassCastException.
                                                                                                    Toolbar toolbar = (Toolbar) toolbar1;
                                                                                                    // Searched inside the toolbar's own subtree rather
                                                                                                    // than the root, and its failure is reported
                                                                                                    // directly through the toolbar's resources without
                                                                                                    // going through the trackers.
                                                                                                    TextView tvToolbar1 = (TextView) ChildViews.find(R.id.tv_toolbar1, toolbar1);
                                                                                                    if (tvToolbar1 == null) {
                                                                                                        Logger3.failNull("Missing required view with ID: ".concat(toolbar1.getResources().getResourceName(R.id.tv_toolbar1)));
                                                                                                        return result;
                                                                                                    }
                                                                                                    // The same Toolbar is passed for both of the first
                                                                                                    // two arguments, and the result goes into
                                                                                                    // JunkScanBinding in place of a plain view.
                                                                                                    ToolbarBinding binding2 = new ToolbarBinding(toolbar, toolbar, tvToolbar1);
                                                                                                    id2 = R.id.toolbar_title_tv;
                                                                                                    TextView toolbarTitleTv = (TextView) ChildViews.find(R.id.toolbar_title_tv, view1);
                                                                                                    if (toolbarTitleTv != null) {
                                                                                                        // Handled separately below because id2 already holds
                                                                                                        // R.id.toolbar_title_tv here, so reporting through
                                                                                                        // id2 would name the previous view.
                                                                                                        if (ChildViews.find(R.id.top_guide_line, view1) != null) {
                                                                                                            // viewId still holds R.id.tv_finished, so a miss
                                                                                                            // here reports it.
                                                                                                            TextView tvFinished1 = (TextView) ChildViews.find(R.id.tv_finished, view1);
                                                                                                            if (tvFinished1 != null) {
                                                                                                                viewId = R.id.tv_junk_found;
                                                                                                                TextView tvJunkFound = (TextView) ChildViews.find(R.id.tv_junk_found, view1);
                                                                                                                if (tvJunkFound != null) {
                                                                                                                    viewId = R.id.tv_scanning_detail;
                                                                                                                    TextView tvScanningDetail = (TextView) ChildViews.find(R.id.tv_scanning_detail, view1);
                                                                                                                    if (tvScanningDetail != null) {
                                                                                                                        viewId = R.id.tv_scanning_detail_tips;
                                                                                                                        TextView tvScanningDetailTips = (TextView) ChildViews.find(R.id.tv_scanning_detail_tips, view1);
                                                                                                                        if (tvScanningDetailTips != null) {
                                                                                                                            viewId = R.id.tv_size;
                                                                                                                            TextView tvSize = (TextView) ChildViews.find(R.id.tv_size, view1);
                                                                                                                            if (tvSize != null) {
                                                                                                                                viewId = R.id.tv_size_unit;
                                                                                                                                TextView tvSizeUnit = (TextView) ChildViews.find(R.id.tv_size_unit, view1);
                                                                                                                                if (tvSizeUnit != null) {
                                                                                                                                    viewId = R.id.view;
                                                                                                                                    // This local is a child found by R.id.view, not the
                                                                                                                                    // root view1.
                                                                                                                                    View view = ChildViews.find(R.id.view, view1);
                                                                                                                                    if (view != null) {
                                                                                                                                        viewId = R.id.view_bar;
                                                                                                                                        View viewBar = ChildViews.find(R.id.view_bar, view1);
                                                                                                                                        if (viewBar != null) {
                                                                                                                                            viewId = R.id.viewb;
                                                                                                                                            View viewb = ChildViews.find(R.id.viewb, view1);
                                                                                                                                            if (viewb != null) {
                                                                                                                                                // Reached only when every view was found; the
                                                                                                                                                // binding is returned after break.
                                                                                                                                                binding1 = new JunkScanBinding(root1, appbarLayout, bgFinish, bgMiddle, bgStart, btnDoClean, btnDoCleanText, clScanning, expandListView, flEmpty, flEmptyBack, flEmptyShow, flPro, headerLayout1, ivLeft, progress, recycleBottom, binding2, toolbarTitleTv, tvFinished1, tvJunkFound, tvScanningDetail, tvScanningDetailTips, tvSize, tvSizeUnit, view, viewBar, viewb);
                                                                                                                                                result = binding1;
                                                                                                                                                break;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Reports whichever lookup from tv_finished through
                                                                                                            // viewb failed; viewId was set to that id just
                                                                                                            // before the lookup.
                                                                                                            Logger3.failNull("Missing required view with ID: ".concat(view1.getResources().getResourceName(viewId)));
                                                                                                            return result;
                                                                                                        }
                                                                                                        // The id is set explicitly because no tracker holds
                                                                                                        // R.id.top_guide_line at this point.
                                                                                                        viewId = R.id.top_guide_line;
                                                                                                        Logger3.failNull("Missing required view with ID: ".concat(view1.getResources().getResourceName(viewId)));
                                                                                                        return result;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when a lookup from header_layout through
                                                                            // toolbar_title_tv fails. For example, if iv_left is
                                                                            // missing, id2 holds R.id.iv_left.
                                                                            viewId = id2;
                                                                            Logger3.failNull("Missing required view with ID: ".concat(view1.getResources().getResourceName(viewId)));
                                                                            return result;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Failures from appbar_layout through fl_tv report the id held in id4.
                viewId = id4;
                Logger3.failNull("Missing required view with ID: ".concat(view1.getResources().getResourceName(viewId)));
                return result;
            }
            // Every FilterItem maps to FALSE; getClass only makes a null item throw, and the
            // item's contents are never read.
            case 2 : {
                FilterItem it = (FilterItem) o;
                it.getClass();
                result = Boolean.FALSE;
                break;
            }
            case 3 : {
                // Never returns; it throws whatever Helpers.asThrowable produces from the
                // argument.
                throw Helpers.asThrowable(o);
            }
            case 4 : {
                // Behaves exactly like the previous case.
                throw Helpers.asThrowable(o);
            }
            // Covers caseId 5 from the one-argument constructor and every other unlisted id. The
            // cast throws ClassCastException for non-Combinable input, getClass throws for null,
            // and otherwise NoResult.INSTANCE is returned whatever the argument.
            default : {
                ((Combinable) o).getClass();
                DefaultProvider sharedDefault = Defaults.DEFAULT;
                return NoResult.INSTANCE;
            }
        }
        // Reached only through break: it returns the binding from case 0 or 1, or FALSE from case
        // 2.
        return result;
    }
}
