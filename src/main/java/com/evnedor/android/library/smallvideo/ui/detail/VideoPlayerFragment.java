/*
 * Hosts a video player inside this fragment. Its layout supplies a container, and initView builds
 * a PlayerModel with a single fixed stream address, gets the player fragment from VideoNavigation
 * and places it in that container. The class is reachable by the ARouter path on its declaration
 * and has no presenters or injected members.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;

import java.util.List;

@Route(path = "/smallvideo/videoplayerf")
public class VideoPlayerFragment extends BaseFragment {

    @Override
    protected List<IPresenter> getIPresenters() {
        // Returns null instead of a list, because this fragment owns no presenter.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        return inflater.inflate(R.layout.fragment_video_player1, container, false);
    }

    @Override
    protected void initView(View contentView, @Nullable Bundle savedInstanceState) {
        // The builder gets 2 and a size of 1 exactly as written, plus one URL.
        PlayerModel mPlayerModel = PlayerModel.Builder.newBuilder(2)
                .setSize(1)
                .addUrls("http://media.example:8080//Medias/Uploads/streams/_definst_/MP4/20170714210321687753000.mp4")
                .build();
        Fragment mFragment = VideoNavigation.player(mPlayerModel);
        // The child fragment manager ties the player to this fragment's lifecycle. replace removes
        // any fragment already in fragment_container, and commit schedules the transaction instead
        // of running it immediately.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commit();
    }

    @Override
    protected void afterInitView(View contentView, @Nullable Bundle savedInstanceState) {

    }
}
