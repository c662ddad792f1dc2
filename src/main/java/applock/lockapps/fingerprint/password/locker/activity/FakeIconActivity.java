package applock.lockapps.fingerprint.password.locker.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.AppContext3;
import unnamed.ClickHandler4;
import unnamed.FakeIconAdapter;
import unnamed.LauncherIconManager;
import unnamed.LockInfo;

/**
 * The disguise screen: the launcher icons the app can show itself under (LauncherIconManager).
 * The icon in use is marked; choosing another one shows the confirm button, which asks before
 * the icon is switched (FakeIconConfirmDialog).
 */
public class FakeIconActivity extends AppContext3 {
    /** The icon in use when the screen opened. */
    public LockInfo currentIcon;
    /** The icon the confirm button switches to. */
    public LockInfo selectedIcon;
    /** The icon chosen in the grid; null while it is the one in use. */
    public LockInfo selectedInfo;
    /** The name shown under the icon in use. */
    public String currentName;
    public View confirmView;
    public Dialog confirmDialog;
    public FakeIconAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_icon);
        LauncherIconManager manager = LauncherIconManager.getInstance();
        List items = manager.getItems(this);
        currentIcon = manager.findCurrentItem(this);
        if (currentIcon == null && !items.isEmpty()) {
            currentIcon = (LockInfo) items.get(0);
        }
        for (Object item : items) {
            LockInfo info = (LockInfo) item;
            info.selected = info == currentIcon;
        }
        currentName = currentIcon != null ? currentIcon.label : "";
        selectedIcon = currentIcon;

        confirmView = findViewById(R.id.confirm_button);
        confirmView.setVisibility(View.GONE);
        confirmView.setEnabled(false);
        confirmView.setOnClickListener(view -> {
            if (selectedInfo != null) {
                selectedIcon = selectedInfo;
                new ClickHandler4(this, (byte) 6).onClick(view);
            }
        });

        RecyclerView list = findViewById(R.id.fake_icon_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FakeIconAdapter(this, items);
        list.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }
}
