/*
 * Lets the user take or pick a photo and loads it into a crop view, then writes the cropped avatar
 * to the app cache directory. startImagePicker opens a chooser that offers gallery content plus
 * every camera app, each told to write into "avatar_photo.jpg". It first deletes that file so that
 * onActivityResult can tell a camera result, where the file exists, from a gallery result, which
 * is resolved through the content resolver. It runs in onActivityCreated and again on each button
 * click. Every outcome goes through updateStatus, which toggles the error line and tells an
 * optional host-activity callback.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.CropView;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.util.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChangeAvatarFragment extends SherlockFragment implements View.OnClickListener {
    private static final String TAG = "ChangeAvatarFragment"; //$NON-NLS-1$
    /**
     * Request code that ties the chooser's result back to onActivityResult; results with other
     * codes are ignored there.
     */
    private static final int AVATAR_IMAGE = 128;
    private CropView cropView;
    private View statusLayout;
    private TextView statusLabel;
    private ChangeAvatarCallback callback;

    public static ChangeAvatarFragment newInstance() {
        return new ChangeAvatarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutResources.fragment_change_avatar, null);

        v.findViewById(IdResources.fragment_change_avatar_choose_image_btn).setOnClickListener(this);

        cropView = (CropView) v.findViewById(IdResources.cropview);
        statusLayout = v.findViewById(IdResources.fragment_change_avatar_ll);
        statusLabel = (TextView) v.findViewById(IdResources.fragment_change_avatar_status_label);
        // The status line stays hidden until updateStatus reports a failure.
        statusLayout.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof ChangeAvatarCallback) {
            callback = (ChangeAvatarCallback) activity;
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The picker opens every time onActivityCreated runs, without a tap.
        startImagePicker();
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == IdResources.fragment_change_avatar_choose_image_btn) {
            startImagePicker();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick reports no_image_selected and leaves the crop view unchanged.
        if (requestCode == AVATAR_IMAGE && resultCode != Activity.RESULT_OK) {
            updateStatus(false, StringResourceIds.no_image_selected);
        } else if (requestCode == AVATAR_IMAGE) {
        try {
            String imagePath;

            // The camera intents write here, so an existing file means the camera produced the
            // image. Otherwise the result must carry a content Uri, resolved to a file path
            // through the "_data" column.
            File temp = new File(StorageUtils.getAppCacheDir(getActivity()), "avatar_photo.jpg");
            if (temp.exists()) {
                imagePath = temp.getAbsolutePath();
            } else {
                Uri photoUri = data.getData();
                Cursor mCursor = getActivity().getContentResolver().query(photoUri, null, null, null, null);
                try {
                    // Any exception here, such as a null Uri, cursor or column, falls through to
                    // the catch below and reports error_image_load.
                    mCursor.moveToFirst();
                    imagePath = mCursor.getString(mCursor.getColumnIndex("_data")); //$NON-NLS-1$
                } finally {
                    mCursor.close();
                }
            }

            // A false result is reported with selected_image_too_small; a true result hides the
            // status line, because updateStatus uses GONE on success.
            boolean result = cropView.setImage(imagePath);

            updateStatus(result, StringResourceIds.selected_image_too_small);
        } catch (Exception e) {
            updateStatus(false, StringResourceIds.error_image_load);
            Logger.error(TAG, "Failed to load photo", e);
        }
        }
    }

    public void startImagePicker() {
        File temp = new File(StorageUtils.getAppCacheDir(getActivity()), "avatar_photo.jpg");
        try {
            if (temp.exists()) {
                // Removing a photo left from an earlier pick keeps the existence check in
                // onActivityResult true only for this pick; failures to delete are ignored.
                temp.delete();
            }
        } catch (Exception ex) {}

        List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
        PackageManager packageManager = getActivity().getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit intent per camera activity makes each camera a separate chooser entry, each
        // writing to the same temp file.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            cameraIntents.add(intent);
        }

        final Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*"); //$NON-NLS-1$
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // The gallery request is the chooser's main intent; the cameras are added as extra initial
        // entries.
        Intent chooserIntent = Intent.createChooser(galleryIntent, getString(StringResourceIds.choose_photo));

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));

        startActivityForResult(chooserIntent, AVATAR_IMAGE);
    }

    /**
     * Returns the cropped file in the cache directory, or null after reporting error_image_crop
     * when the crop fails or produced no file.
     */
    public File cropAvatar() {
        File temp = new File(StorageUtils.getAppCacheDir(getActivity()), "avatar.jpg");
        boolean success = cropView.crop(temp);

        if (!success || !temp.exists()) {
            updateStatus(false, StringResourceIds.error_image_crop);
            temp = null;
        }

        return temp;
    }

    /**
     * success hides the status line and failure shows it. A stringId of 0 keeps the current label
     * text, and the callback hears every outcome.
     */
    private void updateStatus(boolean success, int stringId) {
        statusLayout.setVisibility(success ? View.GONE : View.VISIBLE);
        if (stringId != 0) {
            statusLabel.setText(stringId);
        }

        if (callback != null) {
            callback.onStatusChanged(success);
        }
    }
}
