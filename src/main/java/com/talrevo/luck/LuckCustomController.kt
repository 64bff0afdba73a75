package com.talrevo.luck

import com.vivo.mobilead.model.VCustomController

/**
 * The app's privacy controller for the vivo ad SDK: it keeps the SDK's own settings.
 */
class LuckCustomController : VCustomController()
