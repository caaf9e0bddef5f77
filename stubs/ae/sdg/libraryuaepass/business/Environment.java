// Stand-in for the UAE PASS sign-in SDK's environment choice (ae.sdg.libraryuaepass); the SDK is not served here.
package ae.sdg.libraryuaepass.business;

public enum Environment {
    STAGING, PRODUCTION
}
