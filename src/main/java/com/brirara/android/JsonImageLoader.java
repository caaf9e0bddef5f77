package com.brirara.android;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Help to load images by json object
 * Contains also logic when load extra high, high and medium image
 */

final class JsonImageLoader {

    private static final String TAG = "A";

    private JsonObject json;
    private Bitmap bitmap;

    /**
     * private constructor
     * use static create method to create this class
     */
    private JsonImageLoader() {
    }

    /**
     * Static factory method for creating JsonImageLoader
     * Need to check if json object contains needed for loading keys
     * @param jsonElement images json object in which contains links to needed and appropriate images
     * @return JsonImageLoader class if success
     * null otherwise
     */
    static JsonImageLoader create(JsonElement jsonElement) {
        // Returns null for non-objects or objects lacking every image key, so callers must check.
        if (jsonElement.isJsonObject() && hasImageKeys(jsonElement.getAsJsonObject())) {
            JsonImageLoader imageLoader = new JsonImageLoader();
            imageLoader.json = jsonElement.getAsJsonObject();
            return imageLoader;
        }
        return null;
    }

    /**
     * Contains logic of loading high image
     * @param listener will notify when image loading finished
     */
    private void loadHighImage(final CompletionListener listener) {
        try {
            if (json.has("high") && json.get("high").isJsonPrimitive()) {
                AcsRequests.fetchImage(json.get("high").getAsString(), new AcsRequests.ImageCallback() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap) {
                        if (bitmap != null) {
                            JsonImageLoader.this.bitmap = bitmap;
                            listener.onComplete();
                        } else {
                            loadMediumImage(listener);
                        }
                    }
                });

            } else {
                loadMediumImage(listener);
            }
        } catch (Exception e) {
            Log.d(TAG, "Can't get high image", e);
            loadMediumImage(listener);
        }
    }

    private static boolean hasImageKeys(JsonObject json) {
        // At least one key must be present, though its value is only checked when loading.
        return json.has("extraHigh") || json.has("high") || json.has("medium");
    }

    /**
     * Contains logic of loading medium image
     * @param listener will notify when image loading finished
     */
    private void loadMediumImage(final CompletionListener listener) {
        try {
            // The bitmap check skips medium if a larger image has already loaded.
            if (bitmap == null && json.has("medium") && json.get("medium").isJsonPrimitive()) {
                AcsRequests.fetchImage(json.get("medium").getAsString(), new AcsRequests.ImageCallback() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap) {
                            // Last fallback, so the result is stored and reported even when null.
                            JsonImageLoader.this.bitmap = bitmap;
                            listener.onComplete();
                    }
                });
            } else {
                listener.onComplete();
            }
        } catch (Exception e) {
            Log.d(TAG, "Can't get medium image", e);
            listener.onComplete();
        }
    }

    /**
     * Null if every attempt failed.
     */
    Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Contains logic of loading extra high image
     * @param listener will notify when image loading finished
     */
    void loadExtraHighImage(final CompletionListener listener) {
        // Entry point of the fallback chain extraHigh, then high, then medium; the listener fires
        // once, when one loads or all are exhausted.
        try {
            // A missing or non-primitive value is skipped as if absent.
            if (json.has("extraHigh") && json.get("extraHigh").isJsonPrimitive()) {
                AcsRequests.fetchImage(json.get("extraHigh").getAsString(), new AcsRequests.ImageCallback() {
                    @Override
                    public void onImageLoaded(Bitmap extraHighBitmap) {
                        // A null bitmap counts as a failed load and moves to the next size.
                        if (extraHighBitmap != null) {
                            bitmap = extraHighBitmap;
                            listener.onComplete();
                        } else {
                            loadHighImage(listener);
                        }
                    }
                });

            } else {
                loadHighImage(listener);
            }
        } catch (Exception e) {
            // A failure to start the request also falls back rather than ending the chain.
            Log.d(TAG, "Can't get extra high image", e);
            loadHighImage(listener);
        }
    }

    interface CompletionListener {
        void onComplete();
    }
}
