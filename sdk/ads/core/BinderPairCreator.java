package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BinderPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      IBinder firstBinder = null;
      IBinder secondBinder = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0001') {
            if (fieldId != '\u0002') {
               ParcelReader.skipField(parcel, header);
            } else {
               secondBinder = ParcelReader.readBinder(parcel, header);
            }
         } else {
            firstBinder = ParcelReader.readBinder(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new BinderPair(firstBinder, secondBinder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BinderPair[size];
   }
}
