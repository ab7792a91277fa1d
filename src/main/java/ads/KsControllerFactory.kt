package ads

import com.kwad.sdk.api.KsCustomController

/** The privacy controller handed to the Kuaishou SDK at start. */
class KsControllerFactory {
    fun create(privacyAgreed: Boolean): KsCustomController = object : KsCustomController() {}
}
