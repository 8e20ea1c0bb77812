/*
 * Declares the injection points for the small-video screens: the detail activity, the list
 * fragment and the comment activity each receive their members through one of the three inject
 * methods.
 */
package com.evnedor.android.library.smallvideo;

import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Activity scope ties the cached presenters to one component instance; the application component
 * and async module become required builder inputs.
 */
@ActivityScope
@Component(dependencies = {ApplicationComponent.class}, modules = {AsynCallModule.class})
public interface SmallVideoDagger {

    void inject(SmallVideoDetailActivity activity);

    void inject(SmallVideoFragment smallVideoFragment);

    void inject(VideoCommentAcitivity videoCommentAcitivity);

}
