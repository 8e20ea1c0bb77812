/*
 * Control runs from the button's camera intent to onActivityResult, which takes the returned
 * bitmap, and then to compare. compare JPEG-encodes the picture, sends it with the OS release and
 * device model, and gives either the answer or one rebuilt from the error to showResult. The
 * EventBus registration in onInit is paired with the unregister in onDestroy.
 */
package com.garneren.business.company.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.CompanyFaceCheckResp;
import com.garneren.business.company.event.FacessSucess;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.base.util.EncryptUtils;
import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;

/**
 * The legal person's face certification: a camera picture of the face goes, as Base64 with its
 * MD5, to the face and ID comparison; the answer (passed or not, attempts left) is shown on
 * /company/cert/success. Closes when the certification ends (FacessSucess).
 */
@Route(path = "/company/cert/face")
public class CompanyCertFaceActivity extends BaseStatusBarActivity {
    /**
     * This request code ties the camera result back to this screen; onActivityResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_FACE = 1;

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_cert_face;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ((CommonTitleView) findViewById(R.id.user_top_bar)).setOnLeftClickListener(v -> finish());
        findViewById(R.id.toFace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no output URI, the camera app returns only a small bitmap in the result
                // extras under "data", and that bitmap is what onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_FACE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code, or a result with no extras is dropped here,
        // so nothing is sent.
        if (requestCode == REQUEST_FACE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap face = (Bitmap) data.getExtras().get("data");
            if (face != null) {
                compare(face);
            }
        }
    }

    private void compare(Bitmap face) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // NO_WRAP keeps the Base64 on a single line, and the MD5 is taken of that same string, so
        // the hash matches the exact text that is sent.
        face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        String base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        showLoading();
        // The token is read from CompanyInfoMannage's singleton at the moment of the call.
        CompanyBiz.faceIdCompace(CompanyInfoMannage.getInstance().getToken(), "android", Build.VERSION.RELEASE,
                Build.MODEL, "1", base64, EncryptUtils.getMD5(base64))
                .subscribe(resp -> {
                    dismissLoading();
                    showResult(resp);
                }, e -> {
                    dismissLoading();
                    CompanyFaceCheckResp resp = null;
                    if (e instanceof ApiV2Error) {
                        try {
                            // The ApiV2Error's message is parsed as a whole BaseV2Resp, so a
                            // refused comparison still yields its data along with the server's
                            // code and msg.
                            BaseV2Resp<CompanyFaceCheckResp> answer = new Gson().fromJson(e.getMessage(),
                                    new TypeToken<BaseV2Resp<CompanyFaceCheckResp>>() {
                                    }.getType());
                            // When the answer has no data, an empty response is still built so
                            // that it can carry the code and the message.
                            resp = answer.data != null ? answer.data : new CompanyFaceCheckResp();
                            resp.code = answer.code;
                            resp.msg = answer.msg;
                        } catch (Exception notAnswer) {
                            // If the message is not JSON of this shape, resp goes back to null and
                            // the generic branch below handles it.
                            resp = null;
                        }
                    }
                    // Any other failure, such as a network error, becomes a response whose msg is
                    // the error's message.
                    if (resp == null) {
                        resp = new CompanyFaceCheckResp();
                        resp.msg = e.getMessage();
                    }
                    showResult(resp);
                });
    }

    private void showResult(CompanyFaceCheckResp resp) {
        Bundle bundle = new Bundle();
        // The result screen reads the response under "info", and both outcomes open that screen.
        bundle.putSerializable("info", resp);
        BaseJumper.jumpBundleARouter("/company/cert/success", bundle);
    }

    /**
     * Runs on the main thread because it calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FacessSucess event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
