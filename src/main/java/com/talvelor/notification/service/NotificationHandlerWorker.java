/*
 * Runs as a WorkManager job. doWork parses the JSON from its input data into an ItemQuery and
 * inserts it into the notification database through a MediaUtils2 insert adapter, inside
 * ListUtils.performBlocking.
 */
package com.talvelor.notification.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talvelor.notification.database.NotificationDatabase;

import kotlin.Unit;

import unnamed.AppHelper;
import unnamed.ItemQuery;
import unnamed.ListUtils;
import unnamed.MediaUtils2;
import unnamed.NotificationDao;
import unnamed.SqlDatabase;

/**
 * Stores one hidden notification (as JSON under "noti_data_key", see AppHelper) in the
 * notification lock database, off the listener's thread.
 */
public final class NotificationHandlerWorker extends Worker {

    public NotificationHandlerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ItemQuery item = AppHelper.parseNotification(getInputData().getString("noti_data_key"));
        // Missing or unparseable input returns failure, which WorkManager does not retry.
        if (item == null) {
            return Result.failure();
        }
        NotificationDao dao = NotificationDatabase.get(getApplicationContext()).notificationDao();
        MediaUtils2 insertAdapter = new MediaUtils2((byte) 7);
        ListUtils.performBlocking(dao.database, false, true, connection -> {
            insertAdapter.bindOne((SqlDatabase) connection, item);
            // The block is a Kotlin function, so it must return Unit.
            return Unit.INSTANCE;
        });
        return Result.success();
    }
}
