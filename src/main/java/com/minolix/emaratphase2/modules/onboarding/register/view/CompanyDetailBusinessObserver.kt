package com.minolix.emaratphase2.modules.onboarding.register.view
