package com.quasatra.app.androiduicore.ui.element.leaf
