/*
 * Shows a feedback form with a title field, a content field and a grid of up to nine picked
 * images, and submits it to the user service. The submit button is enabled only while both text
 * fields hold non-blank text. On submit, each selected image with a real path is uploaded on its
 * own, and each returned URL is collected in imageUrls. When the number of URLs equals
 * uploadedCount, submitFeedback sends the text with the comma-joined URLs. The first failed upload
 * clears uploadOk, hides loading and shows a toast, and then no submit happens for that attempt.
 */
package com.callevex.theater.mine;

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
import app.binding.SearchPanelBinding;
import app.picture.CompressEngine;
import app.picture.ImageEngine;
import observer.ApiSubscriber;

public class FeedbackActivity extends BaseActivity<SearchPanelBinding> {

    /**
     * Created in initData, which must happen before initListeners, because initListeners registers
     * its callbacks on this adapter.
     */
    public ImageSelectAdapter adapter;
    /**
     * Caps the gallery picker through setMaxSelectNum and the adapter through setMaxCount, so both
     * enforce the same limit of 9.
     */
    public final int maxSelectNum = 9;
    public final List mediaList = new ArrayList<>();
    /**
     * Holds URLs in the order the server answers, which may differ from the order of the grid.
     */
    public List imageUrls=new ArrayList<>();
    /**
     * Counts the uploads started in the current submit; reset to 0 on every submit click.
     */
    public int uploadedCount=0;
    /**
     * Stays true until the first upload fails; onUploadFailed uses it so the failure toast appears
     * only once per submit.
     */
    public boolean uploadOk=true;

    @Override
    public SearchPanelBinding createBinding(LayoutInflater inflater) {
        return SearchPanelBinding.inflate(inflater);
    }

    /**
     * Both text fields get one of these watchers, so any edit to either field re-checks whether
     * submit is allowed.
     */
    public final void addTextWatcher(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Wires the back icon, the image grid's add and preview callbacks, and the submit button;
     * calls adapter.setListener, so adapter must already be set.
     */
    public final void initListeners(){
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setListener(new ImageSelectAdapter.ItemListener() {
            @Override
            public void onAddClick() {
                // Opens the gallery for images only with multiple selection, preloading the
                // current grid data so earlier picks stay selected; the picker text is Chinese
                // only when the region language is "cn", otherwise English.
                PictureSelector.create(FeedbackActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngine.getInstance())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setCompressEngine(new CompressEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectedData(adapter.getData())
                        .setLanguage(AppRegionConfig.getInstance().getLanguage().equals("cn") ? LanguageConfig.CHINESE : LanguageConfig.ENGLISH)
                        .forResult(new OnResultCallbackListener() {
                            @Override
                            public void onResult(ArrayList result) {
                                // When the new result fills the maximum, one extra row beyond the
                                // old data is removed; for example, with a max of 9, 4 old items
                                // and 9 results, rows 0 to 4 (5 rows) are removed and then 9 are
                                // inserted.
                                boolean mInit = result.size() == adapter.getMaxCount();
                                int oldSize = adapter.getData().size();
                                adapter.notifyItemRangeRemoved(0, mInit ? oldSize + 1 : oldSize);
                                // The picker result replaces the grid data rather than appending
                                // to it, since the picker was already given the current selection.
                                adapter.getData().clear();
                                adapter.getData().addAll(result);
                                adapter.notifyItemRangeInserted(0, result.size());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens a full-screen preview of the tapped image, starting at its position in the
                // grid data.
                PictureSelector.create(FeedbackActivity.this)
                        .openPreview()
                        .setImageEngine(ImageEngine.getInstance())
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .setLanguage(LanguageConfig.CHINESE)
                        .isPreviewFullScreenMode(true)
                        .startActivityPreview(position, false, adapter.getData());
            }
        });

        binding.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading stays visible until submitFeedback finishes, or an image upload fails.
                showLoading();

                // Clears the state of any earlier attempt, so URLs and counts from a failed submit
                // do not carry into this one.
                imageUrls.clear();
                uploadedCount=0;
                uploadOk=true;

                if (!AndroidUtil.isListEmpty(adapter.getData())) {
                    for (Object mediaObj : adapter.getData()) {
                        // Upload failures arrive in later callbacks, so this check only stops the
                        // loop if uploadOk is already false when the loop reaches it.
                        if (!uploadOk) {
                            dismissLoading();
                            ToastUtil.showToast(FeedbackActivity.this,getString(R.string.I0));
                            break;
                        }
                        // Counted only for images that are actually uploaded; onNext compares
                        // the URLs that came back with this count.
                        LocalMedia m = (LocalMedia) mediaObj;
                        if (m != null && !TextUtils.isEmpty(m.getRealPath())) {
                            uploadedCount++;
                            File file = new File(m.getRealPath());
                            uploadFile(m.getRealPath(), file);
                        }
                    }
                    // Covers a grid whose items all lack a real path: nothing was uploaded, so no
                    // onNext will ever trigger the submit, and it is sent here without images.
                    if (uploadedCount == 0 && uploadOk) {
                        submitFeedback();
                    }
                } else {
                    submitFeedback();
                }
            }
        });
    }

    /**
     * Sends one image as a multipart form part named "file", with the file's own name and an empty
     * params map, and reports success or failure back into the shared batch state.
     */
    public final void uploadFile(String path, File file){
        HashMap<String, RequestBody> params = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String fileName = file.getName();
        builder.addFormDataPart("file", fileName, body);
        List<MultipartBody.Part> parts = builder.build().parts();

        ApiService.createUserService().fileUpload(params,parts)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .subscribe(new ApiSubscriber(this) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Marks the batch as failed; later successes will still add URLs but the
                        // feedback is not submitted in this submit.
                        onUploadFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        ResultModel result = (ResultModel)o;
                        // Only code "10000" counts as a successful upload; any other code is
                        // handled like a network error.
                        if("10000".equals(result.code)){
                            Gson gson = new Gson();
                            // Converts result.data to FileModel by serializing it to JSON and
                            // parsing it again, because data is untyped.
                            FileModel fileModel = gson.fromJson(gson.toJson(result.data), FileModel.class);
                            imageUrls.add(fileModel.getUrl());

                            // submit once the last selected image has been uploaded
                            if(imageUrls.size() == uploadedCount){
                                submitFeedback();
                            }
                        }else{
                            onUploadFailed();
                        }
                    }
        });
    }

    /**
     * Fires its side effects only on the first failure of a batch; later failures in the same
     * batch only find uploadOk already false.
     */
    private void onUploadFailed(){
        if(uploadOk){
            uploadOk=false;
            dismissLoading();
            ToastUtil.showToast(FeedbackActivity.this,getString(R.string.I0));
        }
    }

    /**
     * Both values are trimmed here, so input made only of spaces keeps the button disabled.
     */
    public final void refreshSubmitState(){
        String title = binding.filterInput.getText().toString().trim();
        String content = binding.searchInput.getText().toString().trim();
        boolean ok = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        binding.action.setEnabled(ok);
    }

    public final void submitFeedback(){
        Map<String,Object> params = new HashMap<>();
        // The text is sent untrimmed, even though refreshSubmitState checks the trimmed values.
        params.put("title", binding.filterInput.getText().toString());
        params.put("content", binding.searchInput.getText().toString());
        // imageUrl is added only when at least one upload succeeded; for two URLs it is sent as
        // "url1,url2".
        if(!AndroidUtil.isListEmpty(imageUrls)) {
            String imageUrl = AndroidUtil.joinList(imageUrls, ",");
            params.put("imageUrl", imageUrl);
        }

        ApiService.createUserService().submitFeedback(params)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        finish();
                    }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        // Both pull-to-refresh and load-more are disabled, so the refresh layout never triggers
        // loading on this screen.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setEnableRefresh(false);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(manager);
        // Change animations are disabled so rebinding an image cell does not flash.
        RecyclerView.ItemAnimator itemAnimator = binding.list.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Runs before initListeners and the text watchers, which both rely on a non-null adapter.
        adapter = new ImageSelectAdapter(this,mediaList);
        adapter.setMaxCount(maxSelectNum);
        binding.list.setAdapter(adapter);

        initListeners();
        addTextWatcher(binding.filterInput);
        addTextWatcher(binding.searchInput);
    }
}
