/*
 * An empty AndroidViewModel that the fragment binds to its layout as viewModel.
 */
package com.minolix.emaratphase2.modules.onboarding.securelogin.biometric

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class BiometricViewModel(application: Application) : AndroidViewModel(application)
