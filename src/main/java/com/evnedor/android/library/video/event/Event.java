/*
 * Groups event payload types; ChangeCurrentLiveProgramme carries one LiveProgramModel in a public,
 * mutable field.
 */
package com.evnedor.android.library.video.event;

import com.evnedor.android.library.video.model.LiveProgramModel;

public interface Event {
    class ChangeCurrentLiveProgramme {
        public LiveProgramModel model;

        public ChangeCurrentLiveProgramme(LiveProgramModel model) {
            this.model = model;
        }
    }
}
