// Stand-in for the UAE PASS sign-in SDK's language choice (ae.sdg.libraryuaepass); the SDK is not served here.
package ae.sdg.libraryuaepass.business;

public enum Language {
    EN, AR
}
