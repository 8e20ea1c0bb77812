package com.evnedor.android.library.model.models;

/**
 * A collected item of any kind (news, video).
 */
public interface Collect {
}
