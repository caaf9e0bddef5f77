// Stand-in for the UAE PASS sign-in SDK's token callback (ae.sdg.libraryuaepass); the SDK is not served here.
package ae.sdg.libraryuaepass;

public interface UAEPassAccessTokenCallback {

    /** accessToken is null when error is set; state is never null. */
    void getToken(String accessToken, String state, String error);
}
