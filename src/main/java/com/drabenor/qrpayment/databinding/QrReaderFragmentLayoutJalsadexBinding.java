/*
 * View binding for the QR reader layout, keeping the camera SurfaceView and six EditText fields
 * alongside the ConstraintLayout root. inflate loads the layout detached from any parent and then
 * checks, in a fixed order, that every required child exists: the camera view, the six fields,
 * three guidelines, the toast include, two title labels, four plain views and the zone image. Only
 * the camera view and the six fields end up in the binding, and the rest are verified and dropped.
 * The first absent child stops the chain, and its id is reported in a NullPointerException.
 */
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

public final class QrReaderFragmentLayoutJalsadexBinding implements ViewBinding {
   /**
    * Root returned by getRoot; the fields below are the only children the binding exposes.
    */
   public final ConstraintLayout rootView;
   public final SurfaceView cameraSurfaceView;
   /**
    * The six EditText references are stored in the order fieldNumber1 to fieldNumber6, matching
    * the constructor's parameter order.
    */
   public final EditText fieldNumber1;
   public final EditText fieldNumber2;
   public final EditText fieldNumber3;
   public final EditText fieldNumber4;
   public final EditText fieldNumber5;
   public final EditText fieldNumber6;

   public QrReaderFragmentLayoutJalsadexBinding(ConstraintLayout rootView, SurfaceView cameraSurfaceView, EditText fieldNumber1, EditText fieldNumber2, EditText fieldNumber3, EditText fieldNumber4, EditText fieldNumber5, EditText fieldNumber6) {
      this.rootView = rootView;
      this.cameraSurfaceView = cameraSurfaceView;
      this.fieldNumber1 = fieldNumber1;
      this.fieldNumber2 = fieldNumber2;
      this.fieldNumber3 = fieldNumber3;
      this.fieldNumber4 = fieldNumber4;
      this.fieldNumber5 = fieldNumber5;
      this.fieldNumber6 = fieldNumber6;
   }

   /**
    * The only way this file builds the binding; the layout is inflated with a null parent, so the
    * caller adds getRoot to its hierarchy.
    */
   public static QrReaderFragmentLayoutJalsadexBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.qr_reader_fragment_layout_jalsadex, null, false);
      // missingId holds the id of the lookup in progress, so if, say, fieldNumber4 is absent, the
      // chain falls out to the throw with R.id.fieldNumber4.
      int missingId = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = (SurfaceView)ViewBindings.findChildViewById(rootView, missingId);
      // Each check nests inside the previous one, so lookups run in the order written and stop at
      // the first null.
      if (cameraSurfaceView != null) {
         missingId = R.id.fieldNumber1;
         EditText fieldNumber1 = (EditText)ViewBindings.findChildViewById(rootView, missingId);
         if (fieldNumber1 != null) {
            missingId = R.id.fieldNumber2;
            EditText fieldNumber2 = (EditText)ViewBindings.findChildViewById(rootView, missingId);
            if (fieldNumber2 != null) {
               missingId = R.id.fieldNumber3;
               EditText fieldNumber3 = (EditText)ViewBindings.findChildViewById(rootView, missingId);
               if (fieldNumber3 != null) {
                  missingId = R.id.fieldNumber4;
                  EditText fieldNumber4 = (EditText)ViewBindings.findChildViewById(rootView, missingId);
                  if (fieldNumber4 != null) {
                     missingId = R.id.fieldNumber5;
                     EditText fieldNumber5 = (EditText)ViewBindings.findChildViewById(rootView, missingId);
                     if (fieldNumber5 != null) {
                        missingId = R.id.fieldNumber6;
                        EditText fieldNumber6 = (EditText)ViewBindings.findChildViewById(rootView, missingId);
                        if (fieldNumber6 != null) {
                           missingId = R.id.guideline3;
                           // The guidelines are required but not stored, so a layout without them
                           // fails even though the binding never uses them.
                           Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(rootView, missingId);
                           if (guideline3 != null) {
                              missingId = R.id.guidelineQrVOne;
                              Guideline guidelineQrVOne = (Guideline)ViewBindings.findChildViewById(rootView, missingId);
                              if (guidelineQrVOne != null) {
                                 missingId = R.id.guidelineQrVTwo;
                                 Guideline guidelineQrVTwo = (Guideline)ViewBindings.findChildViewById(rootView, missingId);
                                 if (guidelineQrVTwo != null) {
                                    missingId = R.id.layoutToast;
                                    // Fetched as a plain View because it is handed to
                                    // ToastErrorBinding.bind next.
                                    View layoutToast = ViewBindings.findChildViewById(rootView, missingId);
                                    if (layoutToast != null) {
                                       // The returned binding is not kept; any exception thrown by
                                       // this call leaves inflate uncaught rather than reaching
                                       // the missing-view throw below.
                                       ToastErrorBinding.bind(layoutToast);
                                       missingId = R.id.lblQrTitle;
                                       AppCompatTextView lblQrTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, missingId);
                                       if (lblQrTitle != null) {
                                          missingId = R.id.qr_info_title;
                                          TextView qrInfoTitle = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                                          if (qrInfoTitle != null) {
                                             missingId = R.id.view10;
                                             // childView is reused for view10, view7, view8 and
                                             // view9, since each is only checked for presence.
                                             View childView = ViewBindings.findChildViewById(rootView, missingId);
                                             if (childView != null) {
                                                missingId = R.id.view7;
                                                childView = ViewBindings.findChildViewById(rootView, missingId);
                                                if (childView != null) {
                                                   missingId = R.id.view8;
                                                   childView = ViewBindings.findChildViewById(rootView, missingId);
                                                   if (childView != null) {
                                                      missingId = R.id.view9;
                                                      childView = ViewBindings.findChildViewById(rootView, missingId);
                                                      if (childView != null) {
                                                         missingId = R.id.zone_square;
                                                         // zone_square is the last required child; reaching
                                                         // it means all earlier lookups succeeded.
                                                         ImageView zoneSquare = (ImageView)ViewBindings.findChildViewById(rootView, missingId);
                                                         if (zoneSquare != null) {
                                                            // The root must be a ConstraintLayout for this cast
                                                            // to pass.
                                                            return new QrReaderFragmentLayoutJalsadexBinding((ConstraintLayout)rootView, cameraSurfaceView, fieldNumber1, fieldNumber2, fieldNumber3, fieldNumber4, fieldNumber5, fieldNumber6);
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

      // Shared failure path for all eighteen lookups; the message uses the resource name of the id
      // that was missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
