package com.minolix.emaratphase2.modules.dashboard.tenant.view
