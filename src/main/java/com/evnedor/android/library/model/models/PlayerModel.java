/*
 * Holds what the player needs and can only be created by Builder or by unparcelling, since the
 * no-arg constructor is private. Builder writes straight into one PlayerModel instance and build
 * returns that same instance. The Parcelable methods write and read the fields in one fixed order.
 */
package com.evnedor.android.library.model.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the video player plays: its type, title, thumb, time window, size and the URLs to try in
 * order. Made with {@link Builder}; goes to the player screen as a Parcelable.
 */
public class PlayerModel implements Parcelable {

    private int type;
    private String title;
    private String thumb;
    private long startTime;
    private long endTime;
    private int size;
    /**
     * Initialized so Builder.addUrls can append without a null check. getUrls returns this live
     * list, not a copy.
     */
    private List<String> urls = new ArrayList<>();

    private PlayerModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, String, String, long,
     * long, int, string list. Adding a field means adding it at the same position in both methods.
     */
    protected PlayerModel(Parcel in) {
        type = in.readInt();
        title = in.readString();
        thumb = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        size = in.readInt();
        // Replaces the initial list with a new one read from the parcel.
        urls = in.createStringArrayList();
    }

    public static final Creator<PlayerModel> CREATOR = new Creator<PlayerModel>() {
        @Override
        public PlayerModel createFromParcel(Parcel in) {
            return new PlayerModel(in);
        }

        @Override
        public PlayerModel[] newArray(int size) {
            return new PlayerModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(size);
        dest.writeStringList(urls);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getSize() {
        return size;
    }

    public List<String> getUrls() {
        return urls;
    }

    public static final class Builder {
        /**
         * The single instance that build returns. Calling a setter after build changes that
         * already built object, and a second build returns the same object.
         */
        private final PlayerModel model = new PlayerModel();

        private Builder(int type) {
            model.type = type;
        }

        public static Builder newBuilder(int type) {
            return new Builder(type);
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        public Builder setThumb(String thumb) {
            model.thumb = thumb;
            return this;
        }

        /**
         * Sets both ends of the time window together. Values are stored as given, with no check
         * that start comes before end.
         */
        public Builder setTimeZone(long startTime, long endTime) {
            model.startTime = startTime;
            model.endTime = endTime;
            return this;
        }

        public Builder setSize(int size) {
            model.size = size;
            return this;
        }

        /** Adds the URLs that are set; empty ones are left out. */
        public Builder addUrls(String... urls) {
            // Keeps the order of the arguments. For example, addUrls("a", null, "", "b") appends
            // ["a", "b"]. Passing a null array throws a NullPointerException from Arrays.asList.
            for (String url : Arrays.asList(urls)) {
                if (url != null && !url.isEmpty()) {
                    model.urls.add(url);
                }
            }
            return this;
        }

        public PlayerModel build() {
            return model;
        }
    }
}
