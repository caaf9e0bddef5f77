/*
 * Holds a received CRes, built by the nested Deserializer. The Deserializer fills the annotated
 * fields by their JSON names, then derives the info text indicator, the raw messageExtension JSON,
 * the bridging challenge data and the two shared image loaders. validate adds CRes rules on top of
 * the base message checks: first the required elements, which depend on challengeCompletionInd,
 * then the element formats, returning the first category that fails. Getters turn wire codes into
 * enums through EnumUtils, giving null for unknown codes, and decode acsHTML. loadImages calls
 * back once, after both static loaders, or none, have finished.
 */
package com.brirara.android;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The challenge response (CRes) of the ACS: the state of the challenge and what the challenge
 * screen shows.
 */
class UiCustomization2 extends ProtocolMessage {

    /** Images of the current challenge, loaded once (ChallengeFlow.clear drops them). */
    static JsonImageLoader issuerImage;
    static JsonImageLoader paymentSystemImage;

    /**
     * The three transaction IDs are UUIDs of exactly 36 characters and are required in every CRes.
     */
    @SerializedName("threeDSServerTransID")
    @FormatValidation(type = ResponseFieldType.UUID, minLength = 36, maxLength = 36, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String threeDsServerTransId;

    @SerializedName("acsTransID")
    @FormatValidation(type = ResponseFieldType.UUID, minLength = 36, maxLength = 36, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String acsTransId;

    @SerializedName("sdkTransID")
    @FormatValidation(type = ResponseFieldType.UUID, minLength = 36, maxLength = 36, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String sdkTransId;

    /**
     * Exactly three digits, e.g. "007"; getMessageCounter reads it as the number 7.
     */
    @SerializedName("acsCounterAtoS")
    @FormatValidation(regexp = "\\d{3}", minLength = 3, maxLength = 3, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String acsCounterAtoS;

    /**
     * Y ends the challenge and then requires transStatus; N keeps it going and requires acsUiType
     * (see validate).
     */
    @SerializedName("challengeCompletionInd")
    @FormatValidation(regexp = "[YN]", minLength = 1, maxLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String challengeCompletionInd;

    /**
     * validate requires it, and requires it to be a known TransactionStatus code, only when
     * challengeCompletionInd is Y.
     */
    @SerializedName("transStatus")
    @FormatValidation(minLength = 1, maxLength = 1, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String transStatus;

    /**
     * 01 to 05, matching UIType; 05 (HTML) also requires acsHTML.
     */
    @SerializedName("acsUiType")
    @FormatValidation(regexp = "0[1-5]", minLength = 2, maxLength = 2, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String acsUiType;

    /**
     * Kept base64url-encoded as received, so maxLength counts the encoded text; getAcsHtml decodes
     * it.
     */
    @SerializedName("acsHTML")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, minLength = 1, maxLength = 100000)
    String acsHtml;

    @SerializedName("challengeInfoHeader")
    @FormatValidation(maxLength = 45)
    String challengeInfoHeader;

    @SerializedName("challengeInfoLabel")
    @FormatValidation(maxLength = 45)
    String challengeInfoLabel;

    @SerializedName("challengeInfoText")
    @FormatValidation(maxLength = 350)
    String challengeInfoText;

    @SerializedName("challengeAddInfo")
    @FormatValidation(maxLength = 256)
    String challengeAddInfo;

    /**
     * Raw Y/N text; the Deserializer turns it into challengeInfoTextIndicator, which stays null
     * for any other value.
     */
    @SerializedName("challengeInfoTextIndicator")
    @FormatValidation(regexp = "[YN]", minLength = 1, maxLength = 1)
    String challengeInfoTextIndicatorValue;

    /**
     * An array of single-entry objects such as [{"1":"Mobile"},{"2":"Email"}];
     * getChallengeSelectInfo merges them into one map.
     */
    @SerializedName("challengeSelectInfo")
    @FormatValidation(type = ResponseFieldType.ARRAY, minLength = 1, maxLength = 100000)
    List<Map<String, String>> challengeSelectInfo;

    @SerializedName("expandInfoLabel")
    @FormatValidation(maxLength = 45)
    String expandInfoLabel;

    @SerializedName("expandInfoText")
    @FormatValidation(maxLength = 256)
    String expandInfoText;

    @SerializedName("whyInfoLabel")
    @FormatValidation(maxLength = 45)
    String whyInfoLabel;

    @SerializedName("whyInfoText")
    @FormatValidation(maxLength = 256)
    String whyInfoText;

    @SerializedName("whitelistingInfoText")
    @FormatValidation(maxLength = 64)
    String whitelistingInfoText;

    @SerializedName("submitAuthenticationLabel")
    @FormatValidation(maxLength = 45)
    String submitAuthenticationLabel;

    @SerializedName("resendInformationLabel")
    @FormatValidation(maxLength = 45)
    String resendInformationLabel;

    @SerializedName("oobContinueLabel")
    @FormatValidation(maxLength = 45)
    String oobContinueLabel;

    @SerializedName("oobAppLabel")
    @FormatValidation(maxLength = 45)
    String oobAppLabel;

    @SerializedName("oobAppURL")
    @FormatValidation(maxLength = 2048)
    String oobAppUrl;

    @SerializedName("deviceKey")
    String deviceKey;

    @SerializedName("deviceKeyId")
    String deviceKeyId;

    /**
     * Parsed into ResponseField objects by the registered ResponseField.Deserializer; the raw
     * array text is also kept in messageExtensionsJson.
     */
    @SerializedName("messageExtension")
    @FormatValidation(type = ResponseFieldType.ARRAY, minLength = 1, maxLength = 81920)
    List<ResponseField> messageExtensions;

    /** The messageExtension array as received (JSON), for reading it as MessageExtension objects. */
    transient String messageExtensionsJson;
    /**
     * Gson skips transient fields, so these are set only by the Deserializer after parsing and are
     * never read or written by name.
     */
    transient ChallengeInfoTextIndicator challengeInfoTextIndicator;
    /** The challengeData of the bridging (OOB) message extension, or null. */
    transient ChallengeData challengeData;

    /**
     * Null when acsUiType is absent or is not one of 01 to 05.
     */
    UIType getUiType() {
        return EnumUtils.fromValue(UIType.class, acsUiType);
    }

    /** acsCounterAtoS as a number, or null if absent. */
    Integer getMessageCounter() {
        // Integer.valueOf parses decimal with leading zeros allowed, so "010" gives 10, not octal
        // 8.
        return acsCounterAtoS == null ? null : Integer.valueOf(acsCounterAtoS);
    }

    ChallengeCompletionIndicator getChallengeCompletionIndicator() {
        return EnumUtils.fromValue(ChallengeCompletionIndicator.class, challengeCompletionInd);
    }

    TransactionStatus getTransactionStatus() {
        return EnumUtils.fromValue(TransactionStatus.class, transStatus);
    }

    String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    String getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    String getChallengeInfoText() {
        return challengeInfoText;
    }

    String getChallengeAddInfo() {
        return challengeAddInfo;
    }

    String getAdditionalInfo() {
        return challengeAddInfo;
    }

    String getWhyInfoLabel() {
        return whyInfoLabel;
    }

    String getWhyInfoText() {
        return whyInfoText;
    }

    String getExpandInfoLabel() {
        return expandInfoLabel;
    }

    String getExpandInfoText() {
        return expandInfoText;
    }

    String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    /*
     * The challenge fragments style their buttons as "submit" (text hidden when empty) and "resend"
     * (text always set) the other way round from the button they pass: the optional resend button
     * goes through applySubmitButtonStyle. The two label getters follow the button they serve.
     */

    /** The label of the resend button (resendInformationLabel). */
    String getSubmitAuthenticationLabel() {
        return resendInformationLabel;
    }

    /** The label of the submit/continue button (submitAuthenticationLabel). */
    String getResendInformationLabel() {
        return submitAuthenticationLabel;
    }

    String getOobContinueLabel() {
        return oobContinueLabel;
    }

    String getOobAppLabel() {
        return oobAppLabel;
    }

    String getOobAppUrl() {
        return oobAppUrl;
    }

    /** The options of a single-select challenge, key to text, in the order received. */
    Map<String, String> getChallengeSelectInfo() {
        // Returns null rather than an empty map when the element is absent, so callers can tell a
        // missing list from an empty one.
        if (challengeSelectInfo == null) {
            return null;
        }
        // LinkedHashMap keeps the ACS's option order for display; if two entries share a key, the
        // later text replaces the earlier one but the key keeps its first position.
        Map<String, String> options = new LinkedHashMap<>();
        for (Map<String, String> option : challengeSelectInfo) {
            options.putAll(option);
        }
        return options;
    }

    /** The options of a multi-select challenge, key to text, in the order received. */
    Map<String, String> getSelectionItems() {
        return getChallengeSelectInfo();
    }

    /** The bridging extension's challenge data (data entry masking), or null. */
    ChallengeData getDataEntryOptions() {
        return challengeData;
    }

    /** The bridging extension's challenge data (OOB app label and URL, 2.2.0), or null. */
    ChallengeData getOobApp() {
        return challengeData;
    }

    /** The HTML of an HTML challenge (acsHTML is base64url-encoded), or null. */
    String getAcsHtml() {
        if (acsHtml == null) {
            return null;
        }
        // URL_SAFE with NO_PADDING accepts the - and _ alphabet without trailing '='; malformed
        // input makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(acsHtml, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    String getDeviceKey() {
        return deviceKey;
    }

    String getDeviceKeyId() {
        return deviceKeyId;
    }

    /**
     * Loads the issuer and payment system images, then calls back once.
     */
    void loadImages(final ImagesLoadedCallback callback) {
        // Takes the static loaders once, so later changes to them do not affect this call.
        final JsonImageLoader[] loaders = {issuerImage, paymentSystemImage};
        // A one-element array, because an anonymous class can only capture effectively final
        // locals; the listeners decrement it without locking.
        final int[] pending = {0};
        for (JsonImageLoader loader : loaders) {
            if (loader != null) {
                pending[0]++;
            }
        }
        // With no loader, the callback fires synchronously before loadImages returns.
        if (pending[0] == 0) {
            callback.onComplete();
            return;
        }
        // All loaders are counted before any starts, so a loader that completes synchronously
        // cannot bring the count to zero early. Example: two loaders give pending 2; the first
        // completion leaves 1, and the second reaches 0 and calls back.
        for (JsonImageLoader loader : loaders) {
            if (loader != null) {
                loader.loadExtraHighImage(new JsonImageLoader.CompletionListener() {
                    @Override
                    public void onComplete() {
                        if (--pending[0] == 0) {
                            callback.onComplete();
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds the CRes rules to the common checks: the elements every CRes needs, the ones a final or
     * an ongoing challenge needs, and the format of each element.
     */
    @Override
    ValidationResult validate(Context context, ChallengeArgsBuilder challengeArgsBuilder) {
        // The base checks run first and their failure is returned unchanged, so the CRes rules
        // only see a message that passed them.
        ValidationResult result = super.validate(context, challengeArgsBuilder);
        if (!result.isValid()) {
            return result;
        }
        // A set, so every missing name is collected and reported together rather than stopping at
        // the first.
        Set<String> missing = new HashSet<>();
        missingIfEmpty(missing, "threeDSServerTransID", threeDsServerTransId);
        missingIfEmpty(missing, "acsTransID", acsTransId);
        missingIfEmpty(missing, "sdkTransID", sdkTransId);
        missingIfEmpty(missing, "acsCounterAtoS", acsCounterAtoS);
        missingIfEmpty(missing, "challengeCompletionInd", challengeCompletionInd);
        // A value other than Y or N adds no conditional requirement here; the [YN] format check
        // below catches it.
        if ("Y".equals(challengeCompletionInd)) {
            missingIfEmpty(missing, "transStatus", transStatus);
        } else if ("N".equals(challengeCompletionInd)) {
            missingIfEmpty(missing, "acsUiType", acsUiType);
            // Only an HTML challenge needs acsHTML; e.g. acsUiType 01 with no acsHTML passes this
            // step.
            if (UIType.HTML.getValue().equals(acsUiType)) {
                missingIfEmpty(missing, "acsHTML", acsHtml);
            }
        }
        // Missing elements take priority: formats are checked only once every required element is
        // present.
        if (!missing.isEmpty()) {
            return new ValidationResult(Error.REQUIRED_ELEMENT_MISSING, missing);
        }
        Set<String> invalid = validationHelper.validationReasonsByFormatAnnotation(getClass(), jsonObject);
        // These four elements get a second, per-element check; a name already found invalid by the
        // annotation pass is not duplicated, since invalid is a set.
        for (String name : new String[]{"acsCounterAtoS", "challengeCompletionInd", "acsUiType", "challengeInfoTextIndicator"}) {
            if (!validationHelper.isValidFormattedField(getClass(), name, jsonObject)) {
                invalid.add(name);
            }
        }
        // transStatus passes its one-character length rule even with an unknown code; when the
        // challenge is complete, this also requires it to map to a TransactionStatus constant.
        if ("Y".equals(challengeCompletionInd) && getTransactionStatus() == null) {
            invalid.add("transStatus");
        }
        if (!invalid.isEmpty()) {
            return new ValidationResult(Error.INVALID_FORMAT_OF_ELEMENTS, invalid);
        }
        // Only reached when every check passed, so this is the base result, which is valid.
        return result;
    }

    private static void missingIfEmpty(Set<String> missing, String name, String value) {
        // An empty string counts as missing, the same as an absent element.
        if (value == null || value.isEmpty()) {
            missing.add(name);
        }
    }

    interface ImagesLoadedCallback {
        void onComplete();
    }

    /**
     * Reads a CRes: the plain elements by their names, then the parts that need more than that
     * (info text indicator, images, message extensions and the bridging extension's challenge data).
     */
    static class Deserializer implements JsonDeserializer<UiCustomization2> {

        /**
         * A separate Gson without this Deserializer registered, so fromJson fills fields by name
         * without recursing back into deserialize, while ResponseField elements still use their
         * own deserializer.
         */
        private static final Gson GSON = new GsonBuilder()
                .registerTypeAdapter(ResponseField.class, new ResponseField.Deserializer())
                .create();

        @Override
        public UiCustomization2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            UiCustomization2 response = GSON.fromJson(jsonObject, UiCustomization2.class);
            response.challengeInfoTextIndicator = EnumUtils.fromValue(ChallengeInfoTextIndicator.class,
                    response.challengeInfoTextIndicatorValue);
            JsonElement extensions = jsonObject.get("messageExtension");
            // A messageExtension that is absent or not an array leaves messageExtensionsJson and
            // challengeData null.
            if (extensions != null && extensions.isJsonArray()) {
                response.messageExtensionsJson = extensions.toString();
                ResponseField bridging = ThreeDsUtils.findOobExtension(response.messageExtensions);
                if (bridging != null) {
                    response.challengeData = ChallengeData.fromMessageExtension(bridging);
                }
            }
            JsonElement issuer = jsonObject.get("issuerImage");
            // Only the first CRes that carries an image sets each loader; a later CRes keeps the
            // existing loader even if its image differs.
            if (issuerImage == null && issuer != null) {
                issuerImage = JsonImageLoader.create(issuer);
            }
            JsonElement paymentSystem = jsonObject.get("psImage");
            if (paymentSystemImage == null && paymentSystem != null) {
                paymentSystemImage = JsonImageLoader.create(paymentSystem);
            }
            return response;
        }
    }
}
