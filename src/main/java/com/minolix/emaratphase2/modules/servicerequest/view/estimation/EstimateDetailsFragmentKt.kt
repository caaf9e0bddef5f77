package com.minolix.emaratphase2.modules.servicerequest.view.estimation
