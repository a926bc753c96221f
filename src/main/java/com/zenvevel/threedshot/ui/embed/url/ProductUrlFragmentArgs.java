/*
 * Typed navigation arguments for the product URL screen, built only through fromBundle because the
 * constructor is private. fromBundle requires a non-null ModelCodeData under "params" and throws
 * otherwise, so every instance holds exactly that one non-null entry. getParams returns it, and
 * equals, hashCode and toString are all computed from it alone.
 */
package com.zenvevel.threedshot.ui.embed.url;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.domain.entity.ModelCodeData;

import java.io.Serializable;
import java.util.HashMap;

public class ProductUrlFragmentArgs
    implements NavArgs
{

    private final HashMap arguments = new HashMap();

    private ProductUrlFragmentArgs()
    {
    }


    public static ProductUrlFragmentArgs fromBundle(Bundle bundle)
    {
        ProductUrlFragmentArgs productUrlfragmentargs = new ProductUrlFragmentArgs();
        // The Bundle needs this class's loader before get so it can unparcel the app's
        // ModelCodeData type.
        bundle.setClassLoader(ProductUrlFragmentArgs.class.getClassLoader());
        if(!bundle.containsKey("params"))
        {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        } else
        {
            Class paramsClass = ModelCodeData.class;
            // The test runs on the constant ModelCodeData class rather than on the value, so its
            // outcome is the same on every call.
            if(!Parcelable.class.isAssignableFrom(paramsClass) && !Serializable.class.isAssignableFrom(paramsClass))
                throw new UnsupportedOperationException(Strings.appendClassName(paramsClass, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            ModelCodeData modelcodedata = (ModelCodeData)bundle.get("params");
            if(modelcodedata == null)
            {
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            } else
            {
                productUrlfragmentargs.arguments.put("params", modelcodedata);
                return productUrlfragmentargs;
            }
        }
    }

    public ModelCodeData getParams()
    {
        return (ModelCodeData)arguments.get("params");
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        ProductUrlFragmentArgs producturlfragmentargs = (ProductUrlFragmentArgs)obj;
        if(arguments.containsKey("params") != producturlfragmentargs.arguments.containsKey("params"))
            return false;
        if(getParams() != null)
            return getParams().equals(producturlfragmentargs.getParams());
        else
            return producturlfragmentargs.getParams() == null;
    }

    @Override
    public int hashCode()
    {
        // Seeds with 31 and adds the params hash; params hashing to 10 yield 41, and missing
        // params yield 31.
        int i = 31;
        if(getParams() != null)
            i = 31 + getParams().hashCode();
        return i;
    }

    @Override
    public String toString()
    {
        return Strings.newBuilder("ProductUrlFragmentArgs{params=").append(getParams()).append("}").toString();
    }
}
