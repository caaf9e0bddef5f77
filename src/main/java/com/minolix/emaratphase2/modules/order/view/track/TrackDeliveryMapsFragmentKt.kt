package com.minolix.emaratphase2.modules.order.view.track
