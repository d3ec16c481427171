/*
 * Adds nothing to BaseViewModel, which supplies the close-click event the web screen observes.
 */
package com.syvofen.camerascanner.ui.web

import com.syvofen.camerascanner.ui.base.BaseViewModel
import javax.inject.Inject

class WebViewModel @Inject constructor() : BaseViewModel()
