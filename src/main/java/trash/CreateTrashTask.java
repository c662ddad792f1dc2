package trash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.AppContextProvider;
import unnamed.MediaDao;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;

/**
 * Debug tool: puts count small images into the gallery's recycle bin, the way a deleted file lies
 * there (the file under the app's files path, its row with path "recycle_bin" + original path and
 * the time it was deleted), so that the recycle bin can be tried out. Runs as a coroutine body.
 */
public final class CreateTrashTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int count;
    public final Continuation<? super Unit> completion;

    public CreateTrashTask(int count, Continuation<? super Unit> completion) {
        this.count = count;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Context context = AppContextProvider.appContext();
        MediaDao mediaDao = MediaUtils2.getMediaDao(context);
        File folder = context.getExternalFilesDir(null);
        if (folder == null) {
            folder = context.getCacheDir();
        }
        long now = System.currentTimeMillis();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try {
            for (int i = 0; i < count; i++) {
                bitmap.eraseColor(Color.rgb((i * 53) % 256, (i * 97) % 256, (i * 151) % 256));
                String name = "trash_" + now + "_" + i + ".jpg";
                String originalPath = new File(folder, name).getAbsolutePath();
                File file = new File(MediaUtils2.getFilesPath(context), originalPath);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    continue;
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                mediaDao.insert(new MediaItem2(null, name, folder.getName(), "recycle_bin" + originalPath,
                        folder.getAbsolutePath(), now, now, file.length(), 1, 0, false, now, false, "", null, null));
            }
        } finally {
            bitmap.recycle();
        }
        return Unit.INSTANCE;
    }
}
