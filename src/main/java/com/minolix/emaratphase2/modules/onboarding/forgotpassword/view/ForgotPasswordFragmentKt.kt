package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view
