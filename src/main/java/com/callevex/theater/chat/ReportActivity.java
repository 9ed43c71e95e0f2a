/*
 * Collects a report title, body text and up to nine gallery images, then sends them to the server.
 * Both text fields are watched, so the submit button is enabled only while their trimmed values
 * are non-empty. On submit, each selected image with a real path is uploaded on its own. The
 * shared fields uploadedCount, uploadedUrls and uploadOk tie the asynchronous upload replies
 * together, and the report is sent once every started upload has returned a URL. When there are no
 * images, the report is sent directly. initData builds the adapter before setListeners runs,
 * because setListeners attaches to that adapter.
 */
package com.callevex.theater.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.ResultModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.FileModel;
import com.callevex.theater.widget.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.adapter.ImageSelectAdapter;
import config.AppRegionConfig;
import app.binding.ActivityReportBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;
import observer.ApiSubscriber;
import app.picture.CompressEngine;
import app.picture.ImageEngine;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * Holds the picked images shown in the grid; at submit its getData() list decides which files
     * are uploaded.
     */
    private ImageSelectAdapter adapter;
    /**
     * The same limit goes to the picker and to the adapter, and onResult compares the result size
     * against the adapter's copy.
     */
    private final int maxSelectNum = 9;

    /**
     * Passed to the adapter when it is created; later changes go through adapter.getData().
     */
    private final List<LocalMedia> selectedMedia = new ArrayList<>();


    /**
     * Filled in the order replies arrive, not the order the images were picked, then joined with
     * commas as imageUrl.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Number of uploads started for the current submit, which is the size uploadedUrls has to
     * reach before the report is sent.
     */
    private int uploadedCount = 0;
    /**
     * Set back to true on each submit and cleared by the first failure, so the failure toast shows
     * only once per submit.
     */
    private boolean uploadOk = true;

    @Override
    public ActivityReportBinding createBinding(LayoutInflater inflater) {
        return ActivityReportBinding.inflate(inflater);
    }

    /**
     * The check runs on every change to either field, so clearing one field disables the button at
     * once.
     */
    private void watchText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setListener(new ImageSelectAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a full-screen preview at the tapped position over the current list; the
                // language here is always Chinese, unlike the picker below.
                PictureSelector.create(ReportActivity.this)
                        .openPreview()
                        .setImageEngine(ImageEngine.getInstance())
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .setLanguage(LanguageConfig.CHINESE)
                        .isPreviewFullScreenMode(true)
                        .startActivityPreview(position, false, adapter.getData());
            }


            @Override
            public void onAddClick() {
                // The current data is passed as already selected, so the result is the whole new
                // selection, not just the images added to it.
                PictureSelector.create(ReportActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngine.getInstance())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setCompressEngine(new CompressEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectedData(adapter.getData())
                        .setLanguage(AppRegionConfig.getInstance().getLanguage().equals("cn") ? LanguageConfig.CHINESE : LanguageConfig.ENGLISH)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // at the maximum the add button is gone, so one more item is removed
                                boolean isMaxSize = result.size() == adapter.getMaxCount();
                                int count = adapter.getData().size();
                                // Example: 5 images shown plus the add cell, and the user picks up
                                // to 9; 5 rows are removed, then 9 are inserted. With 6 picked, 5
                                // are removed and 6 inserted, and the add cell stays.
                                adapter.notifyItemRangeRemoved(0, isMaxSize ? count + 1 : count);
                                adapter.getData().clear();
                                adapter.getData().addAll(result);
                                adapter.notifyItemRangeInserted(0, result.size());

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });


        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every path below has to end by dismissing this loading dialog: either the report
                // callbacks or the first upload failure.
                showLoading();

                // Cleared here so URLs from an earlier, failed submit are not sent again.
                uploadedUrls.clear();
                //初始值
                uploadOk = true;
                uploadedCount = 0;


                //有图片先做图片上传
                if (!AndroidUtil.isListEmpty(adapter.getData())) {
                    for (LocalMedia imageItem : adapter.getData()) {
                        // uploadOk only turns false in an async callback, so during this loop it
                        // nearly always stays true. A failure that arrives later is handled in
                        // the upload callbacks, which dismiss the progress dialog.
                        if (uploadOk) {
                            // This counts the uploads started, so an item with no real path is
                            // not waited for.
                            if (imageItem != null && !TextUtils.isEmpty(imageItem.getRealPath())) {
                                uploadedCount++;
                                // This returns at once; each reply comes back later through the
                                // subscriber in uploadFile.
                                uploadFile(imageItem.getRealPath(), new File(imageItem.getRealPath()));
                            }
                        } else {
                            dismissLoading();
                            ToastUtil.showToast(ReportActivity.this, getString(R.string.upload_failed));
                            return;
                        }
                    }
                    // If no item had a usable path, no upload reply will ever call submitFeedback,
                    // so the report is sent now without images.
                    if (uploadedCount == 0) {
                        submitFeedback();
                    }
                } else {
                    // No images selected: the report is sent with only the title and content.
                    submitFeedback();
                }
            }
        });


    }

    private void checkSubmitEnabled() {
        String feedbackTitle = binding.etTitle.getText().toString().trim();
        String feedbackContent = binding.etContent.getText().toString().trim();

        // Because the values are trimmed, input made only of spaces leaves the button disabled.
        binding.tvSubmit.setEnabled(!TextUtils.isEmpty(feedbackTitle) && !TextUtils.isEmpty(feedbackContent));
    }

    private void submitFeedback() {

        Map<String, Object> param = new HashMap<>();

        // The title and content are sent untrimmed, even though the button check uses trimmed
        // values.
        param.put("title", binding.etTitle.getText().toString());
        param.put("content", binding.etContent.getText().toString());

        // The imageUrl key is added only when at least one URL came back. Example: "a" and "b" are
        // sent as "a,b".
        if (!AndroidUtil.isListEmpty(uploadedUrls))
            param.put("imageUrl", AndroidUtil.joinList(uploadedUrls, ","));

        ApiService.createUserService()
                .submitFeedback(param)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On error the screen stays open and the loading dialog is dismissed, so
                        // the user can press submit again.
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        // The screen closes only after the server accepts the report.
                        finish();
                    }
                });
    }

    /**
     * Builds one multipart form part named "file" with the file's own name. It sends that part
     * with an empty parameter map and handles the reply code itself.
     */
    private void uploadFile(String filePath, File file) {
        HashMap<String, RequestBody> parameter = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Only the built parts are passed on; the builder is there to produce the part with its
        // form-data header.
        List<MultipartBody.Part> parts = builder.build().parts();

        ApiService.createUserService()
                .fileUpload(parameter, parts)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        // This call does not go through transformResult, so the raw ResultModel
                        // reaches here and its code is checked in handleResult.
                        handleResult((ResultModel) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onUploadFailed();
                    }

                    private void handleResult(ResultModel model) {
                        if ("10000".equals(model.code)) {
                            Gson gson = new Gson();
                            // data goes to JSON and back to turn the generic parsed object into a
                            // FileModel.
                            FileModel fileModel = gson.fromJson(gson.toJson(model.data), FileModel.class);
                            uploadedUrls.add(fileModel.getUrl());
                            // The report is sent once, by the reply that brings in the last URL.
                            if (uploadedUrls.size() == uploadedCount) {
                                submitFeedback();
                            }
                        } else {
                            // A reply code other than 10000 sets the flag, and the first such
                            // failure dismisses the progress dialog and tells the user.
                            onUploadFailed();
                        }

                    }
                });
    }

    /** The first failed upload of a submit closes the progress dialog and tells the user. */
    private void onUploadFailed() {
        // A later failure still sets the flag but shows nothing, because the first failure already
        // dismissed the dialog.
        if (uploadOk) {
            dismissLoading();
            ToastUtil.showToast(ReportActivity.this, getString(R.string.upload_failed));
        }
        uploadOk = false;
    }

    @Override
    public void initData() {

        // The layout's refresh container is used only as a holder; both pull-to-refresh and
        // load-more are turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);


        //设置recyclerView
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The grid has 3 columns; the adapter limits the number of images to maxSelectNum.
        adapter = new ImageSelectAdapter(this, selectedMedia);
        adapter.setMaxCount(maxSelectNum);
        binding.recyclerView.setAdapter(adapter);


        setListeners();

        watchText(binding.etTitle);
        watchText(binding.etContent);


    }

}
