package com.drabenor.qrpayment.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.qrpayment.R;
import com.jalsadex.views.databinding.ToastErrorBinding;

/**
 * Only the camera surface and six number fields are stored. Every other view looked up in inflate
 * must still exist, or inflation fails.
 */
public final class QrReaderFragmentLayoutJalsadexBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final SurfaceView cameraSurfaceView;
   public final EditText numberField1;
   public final EditText numberField2;
   public final EditText numberField3;
   public final EditText numberField4;
   public final EditText numberField5;
   public final EditText numberField6;

   public QrReaderFragmentLayoutJalsadexBinding(ConstraintLayout rootView, SurfaceView cameraSurfaceView, EditText numberField1, EditText numberField2, EditText numberField3, EditText numberField4, EditText numberField5, EditText numberField6) {
      this.rootView = rootView;
      this.cameraSurfaceView = cameraSurfaceView;
      this.numberField1 = numberField1;
      this.numberField2 = numberField2;
      this.numberField3 = numberField3;
      this.numberField4 = numberField4;
      this.numberField5 = numberField5;
      this.numberField6 = numberField6;
   }

   public static QrReaderFragmentLayoutJalsadexBinding inflate(LayoutInflater inflater) {
      // Inflated without a parent, so the caller attaches getRoot() and the root's layout params
      // are ignored here.
      View rootView = inflater.inflate(R.layout.qr_reader_fragment_layout_jalsadex, null, false);
      // missingId tracks the id under check. Reordering these lookups changes which id the
      // exception reports when several are absent.
      int missingId = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = (SurfaceView)ViewBindings.a(missingId, rootView);
      if (cameraSurfaceView != null) {
         // Ids map in order: fieldNumber1 becomes numberField1, and so on through fieldNumber6 to
         // numberField6.
         missingId = R.id.fieldNumber1;
         EditText numberField1 = (EditText)ViewBindings.a(missingId, rootView);
         if (numberField1 != null) {
            missingId = R.id.fieldNumber2;
            EditText numberField2 = (EditText)ViewBindings.a(missingId, rootView);
            if (numberField2 != null) {
               missingId = R.id.fieldNumber3;
               EditText numberField3 = (EditText)ViewBindings.a(missingId, rootView);
               if (numberField3 != null) {
                  missingId = R.id.fieldNumber4;
                  EditText numberField4 = (EditText)ViewBindings.a(missingId, rootView);
                  if (numberField4 != null) {
                     missingId = R.id.fieldNumber5;
                     EditText numberField5 = (EditText)ViewBindings.a(missingId, rootView);
                     if (numberField5 != null) {
                        missingId = R.id.fieldNumber6;
                        EditText numberField6 = (EditText)ViewBindings.a(missingId, rootView);
                        if (numberField6 != null) {
                           // The three guidelines are checked for presence only and are then
                           // dropped.
                           missingId = R.id.guideline3;
                           Guideline guideline3 = (Guideline)ViewBindings.a(missingId, rootView);
                           if (guideline3 != null) {
                              missingId = R.id.guidelineQrVOne;
                              Guideline guidelineQrVOne = (Guideline)ViewBindings.a(missingId, rootView);
                              if (guidelineQrVOne != null) {
                                 missingId = R.id.guidelineQrVTwo;
                                 Guideline guidelineQrVTwo = (Guideline)ViewBindings.a(missingId, rootView);
                                 if (guidelineQrVTwo != null) {
                                    missingId = R.id.layoutToast;
                                    View layoutToast = ViewBindings.a(missingId, rootView);
                                    if (layoutToast != null) {
                                       // The ToastErrorBinding.bind result is discarded.
                                       // layoutToast itself is not stored in this binding.
                                       ToastErrorBinding.bind(layoutToast);
                                       missingId = R.id.lblQrTitle;
                                       AppCompatTextView lblQrTitle = (AppCompatTextView)ViewBindings.a(missingId, rootView);
                                       if (lblQrTitle != null) {
                                          missingId = R.id.qr_info_title;
                                          TextView qrInfoTitle = (TextView)ViewBindings.a(missingId, rootView);
                                          if (qrInfoTitle != null) {
                                             missingId = R.id.view10;
                                             // childView is reused for view10, view7, view8 and
                                             // view9. Only non-null matters, and each value
                                             // overwrites the last.
                                             View childView = ViewBindings.a(missingId, rootView);
                                             if (childView != null) {
                                                missingId = R.id.view7;
                                                childView = ViewBindings.a(missingId, rootView);
                                                if (childView != null) {
                                                   missingId = R.id.view8;
                                                   childView = ViewBindings.a(missingId, rootView);
                                                   if (childView != null) {
                                                      missingId = R.id.view9;
                                                      childView = ViewBindings.a(missingId, rootView);
                                                      if (childView != null) {
                                                         missingId = R.id.zone_square;
                                                         ImageView zoneSquare = (ImageView)ViewBindings.a(missingId, rootView);
                                                         if (zoneSquare != null) {
                                                            // The root must be a ConstraintLayout, or the cast
                                                            // throws ClassCastException.
                                                            return new QrReaderFragmentLayoutJalsadexBinding((ConstraintLayout)rootView, cameraSurfaceView, numberField1, numberField2, numberField3, numberField4, numberField5, numberField6);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reports the first missing id in check order. Later absent views go unreported.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
