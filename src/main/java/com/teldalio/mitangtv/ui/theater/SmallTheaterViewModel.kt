/*
 * Empty ViewModel, obtained by SmallTheaterFragment through viewModels().
 */
package com.teldalio.mitangtv.ui.theater

import androidx.lifecycle.ViewModel

class SmallTheaterViewModel : ViewModel()
