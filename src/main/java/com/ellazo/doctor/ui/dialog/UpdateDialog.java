/*
 * Runs one download at a time through a shared OkHttpClient. mCall holds the running call and
 * mApkFile the last finished file; the update button checks them in that order, so it ignores taps
 * during a download, installs a file that is already there, or else starts a new download. The
 * network work runs on OkHttp's thread and each result is posted back, where every handler first
 * checks that its call is still mCall, so callbacks from a replaced download change nothing. The
 * OnDownload callback hears when a download starts and when it completes.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.DialogUpdateBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * New-version dialog (dialog_update): version name, change log and an update button. The button
 * downloads the APK at the download URL into the app's external files (or, without them, cache)
 * directory, showing the progress, and then opens the system installer on it through the
 * "<package>.provider" FileProvider. A failed download can be retried with the same button, a
 * finished one installed again. A forced update has no close button and cannot be cancelled.
 */
public class UpdateDialog {

    /** Name of the downloaded file; each download overwrites it. */
    static final String APK_NAME = "update.apk";

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Static, so one client with its connection pool and threads serves every Builder.
         */
        private static final OkHttpClient CLIENT = new OkHttpClient();

        private final DialogUpdateBinding mBinding;

        private String mDownloadUrl;
        private String mDownloadId;
        private boolean mForceUpdate;
        private OnDownload mCallBack;

        /** The running download, or null. */
        private Call mCall;
        /** The finished download of mDownloadUrl, or null. */
        private File mApkFile;

        public Builder(Context context) {
            super(context);
            mBinding = DialogUpdateBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            // A touch outside never closes the dialog, so a stray tap cannot end a download.
            setCanceledOnTouchOutside(false);
            setOnClickListener(mBinding.ivUpdateClose, mBinding.tvUpdateClose, mBinding.tvUpdateUpdate);
        }

        public Builder setVersionName(CharSequence name) {
            mBinding.tvUpdateName.setText(name);
            return this;
        }

        public Builder setUpdateLog(CharSequence log) {
            mBinding.tvUpdateContent.setText(log);
            mBinding.tvUpdateContent.setVisibility(TextUtils.isEmpty(log) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            // Both close views are hidden together, since a tap on either would reach onClick and
            // dismiss.
            int close = force ? View.GONE : View.VISIBLE;
            mBinding.ivUpdateClose.setVisibility(close);
            mBinding.tvUpdateClose.setVisibility(close);
            setCancelable(!force);
            return this;
        }

        /**
         * A new URL drops what was downloaded from the old one.
         */
        public Builder setDownloadUrl(String url) {
            // TextUtils.equals treats two nulls as equal, so setting the same URL again keeps a
            // finished file and a running download.
            if (!TextUtils.equals(url, mDownloadUrl)) {
                mDownloadUrl = url;
                mApkFile = null;
                if (mCall != null) {
                    // The cancelled call then reports a failure, but with mCall already cleared
                    // the posted onFailed sees a different call and leaves the reset view alone.
                    mCall.cancel();
                    mCall = null;
                }
                mBinding.pbUpdateProgress.setVisibility(View.GONE);
                mBinding.tvUpdateUpdate.setText(R.string.update_yes);
            }
            return this;
        }

        public Builder setDownloadCallBack(OnDownload callBack) {
            mCallBack = callBack;
            return this;
        }

        /**
         * The server's id of this download's log record, kept with the dialog.
         */
        public Builder setDownloadId(String downloadId) {
            mDownloadId = downloadId;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mBinding.tvUpdateUpdate) {
                // A tap while a download runs does nothing.
                if (mCall != null) {
                    return;
                }
                // isFile catches a file removed since it finished; a new download is started then.
                if (mApkFile != null && mApkFile.isFile()) {
                    install(mApkFile);
                } else {
                    download();
                }
            } else {
                // Closing stops a running download.
                if (mCall != null) {
                    mCall.cancel();
                }
                // mCall is left set, so the failure posted for the cancelled call still matches
                // it, and onFailed can clear it and delete the partial file.
                dismiss();
            }
        }

        private void download() {
            // A null or malformed URL (HttpUrl.parse gives null) shows the failed text without
            // starting anything or telling the callback.
            HttpUrl url = mDownloadUrl == null ? null : HttpUrl.parse(mDownloadUrl);
            if (url == null) {
                mBinding.tvUpdateUpdate.setText(R.string.update_status_failed);
                return;
            }
            if (mCallBack != null) {
                mCallBack.onClick();
            }
            // The fixed name means each new download overwrites the previous file.
            File file = new File(downloadDir(), APK_NAME);
            mBinding.pbUpdateProgress.setProgress(0);
            mBinding.pbUpdateProgress.setVisibility(View.VISIBLE);
            mBinding.tvUpdateUpdate.setText(R.string.update_status_start);

            Call call = CLIENT.newCall(new Request.Builder().url(url).build());
            // mCall is set before enqueue, so every callback posted for this call matches it.
            mCall = call;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // This runs on OkHttp's background thread, so the view work is posted rather
                    // than done here.
                    post(() -> onFailed(call, file));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        // save throws on a non-2xx status or a stream error, so success is posted
                        // only after the file is fully written and closed.
                        save(response, file, call);
                        post(() -> onSucceeded(call, file));
                    } catch (IOException e) {
                        post(() -> onFailed(call, file));
                    } finally {
                        // The response is closed on every path, including after a failed save.
                        response.close();
                    }
                }
            });
        }

        /**
         * Writes the body to file on the download thread, posting the percentage as it goes.
         */
        private void save(Response response, File file, Call call) throws IOException {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status counts as failure; for example, a 404 becomes "HTTP 404" and
                // leads to onFailed.
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; progress then stays 0 until
            // onSucceeded sets 100.
            long total = body.contentLength();
            long done = 0;
            int shown = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Whole percent of the bytes so far, computed in long to avoid overflow; for
                    // example, 1048576 of 4194304 bytes gives 25.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the percentage changes, not once per 8 KB chunk.
                    if (progress != shown) {
                        shown = progress;
                        // progress is a new local on each pass, so each lambda captures that
                        // pass's value.
                        post(() -> onProgress(call, progress));
                    }
                }
            }
        }

        private void onProgress(Call call, int progress) {
            // Drops progress from a call that was cancelled or replaced.
            if (call != mCall) {
                return;
            }
            mBinding.pbUpdateProgress.setProgress(progress);
            mBinding.tvUpdateUpdate.setText(getString(R.string.update_status_running) + progress + "%");
        }

        private void onSucceeded(Call call, File file) {
            if (call != mCall) {
                return;
            }
            // Clearing mCall lets the button act again, and since mApkFile is now set, the next
            // tap installs instead of downloading.
            mCall = null;
            mApkFile = file;
            mBinding.pbUpdateProgress.setProgress(100);
            mBinding.tvUpdateUpdate.setText(R.string.update_status_successful);
            if (mCallBack != null) {
                mCallBack.onDownloadSuccess();
            }
            // Installs at once; the kept file lets the button install again if the installer is
            // left.
            install(file);
        }

        private void onFailed(Call call, File file) {
            if (call != mCall) {
                return;
            }
            mCall = null;
            // Deletes the partial file so that a later tap cannot install it; mApkFile stays
            // unset.
            file.delete();
            mBinding.pbUpdateProgress.setVisibility(View.GONE);
            mBinding.tvUpdateUpdate.setText(R.string.update_status_failed);
        }

        private File downloadDir() {
            File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Falls back to the internal cache when external storage is unavailable or the
            // directory cannot be created.
            if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
                dir = getContext().getCacheDir();
            }
            return dir;
        }

        private void install(File file) {
            Context context = getContext();
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for that FileProvider.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the start work from a non-activity context, and READ_URI_PERMISSION
            // lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            // An optional update is done with here; a forced one stays until the new version runs.
            if (!mForceUpdate) {
                dismiss();
            }
        }
    }

    public interface OnDownload {

        /**
         * The user started a download.
         */
        void onClick();

        /**
         * The APK was downloaded completely.
         */
        void onDownloadSuccess();
    }
}
