// Stand-in for the UAE PASS sign-in SDK's token request (ae.sdg.libraryuaepass): a plain holder of what the
// app's UAEPassRequestModels puts into a sign-in request.
package ae.sdg.libraryuaepass.business.authentication.model;

import ae.sdg.libraryuaepass.business.Environment;
import ae.sdg.libraryuaepass.business.Language;

public class UAEPassAccessTokenRequestModel {
    private final Environment environment;
    private final String clientId;
    private final String clientSecret;
    private final String redirectUrl;
    private final String scheme;
    private final String scope;
    private final String responseType;
    private final String acrValues;
    private final String state;
    private final Language language;

    public UAEPassAccessTokenRequestModel(Environment environment, String clientId, String clientSecret,
                                          String scheme, String redirectUrl, String scope, String responseType,
                                          String acrValues, String state, Language language) {
        this.environment = environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scheme = scheme;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.responseType = responseType;
        this.acrValues = acrValues;
        this.state = state;
        this.language = language;
    }

    public Environment getEnvironment() { return environment; }
    public String getClientId() { return clientId; }
    public String getClientSecret() { return clientSecret; }
    public String getRedirectUrl() { return redirectUrl; }
    public String getScheme() { return scheme; }
    public String getScope() { return scope; }
    public String getResponseType() { return responseType; }
    public String getAcrValues() { return acrValues; }
    public String getState() { return state; }
    public Language getLanguage() { return language; }
}
