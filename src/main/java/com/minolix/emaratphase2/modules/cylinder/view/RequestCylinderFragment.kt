package com.minolix.emaratphase2.modules.cylinder.view

/**
 * Keys for the fragment's argument bundle; they must stay distinct so entries never overwrite each
 * other.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
