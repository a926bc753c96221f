/*
 * Checks a ModelValidationParams in a fixed order, name first, then vin, then sku, and throws a
 * specific exception at the first rule broken, returning Unit when all pass. Nothing here
 * suspends, and the continuation is never used.
 */
package com.zenvevel.usecase2;

import com.zenvevel.common.exception.ZenvevelIllegalModelNameException;
import com.zenvevel.common.exception.ZenvevelIllegalVinLengthException;
import com.zenvevel.common.exception.ZenvevelInvalidSkuException;
import com.zenvevel.common.exception.ZenvevelInvalidVinException;
import com.zenvevel.usecase.UseCase;

public final class ValidateModelParamsUseCase extends UseCase {
    public ValidateModelParamsUseCase(kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
    }

    @Override 
    public Object performSuspend(Object params, kotlin.coroutines.Continuation continuation) throws Exception {
        // Params must be a ModelValidationParams; any other type fails with ClassCastException.
        ModelValidationParams params2 = (ModelValidationParams)params;
        String name = ((ModelValidationParams)params2).getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        int length = name.length();
        boolean nameValid = false;
        boolean areEqual = false;
        // The name must be 1 to 75 characters long. An empty name or a 76-character one throws
        // ZenvevelIllegalModelNameException before vin or sku are examined.
        if (1 <= length && length < 76 == true) {
            nameValid = true;
        }
        if (nameValid == false) {
            throw new ZenvevelIllegalModelNameException();
        }
        String vin = ((ModelValidationParams)params2).getVin();
        // A null or empty vin skips every vin rule, so it is treated as absent.
        if (vin != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vin, "vin");
            if ((vin.length() == 0 ? 1 : 0) == 0) {
                kotlin.text.Regex unitNumberPattern = new kotlin.text.Regex("^[a-zA-Z0-9._ -]+$");
                int length2 = vin.length();
                // Length is checked before the pattern, so a 51-character vin throws
                // ZenvevelIllegalVinLengthException even if every character is allowed.
                if (1 <= length2 && length2 < 51 == true) {
                    areEqual = true;
                }
                if (areEqual == false) {
                    throw new ZenvevelIllegalVinLengthException();
                }
                // The pattern must match the whole string and allows only ASCII letters, digits,
                // dot, underscore, space and hyphen, so "AB-12.x" passes while "AB/12" throws
                // ZenvevelInvalidVinException.
                if (unitNumberPattern.matches(vin) == false) {
                    throw new ZenvevelInvalidVinException();
                }
            }
        }
        String otherSku = ((ModelValidationParams)params2).getSku();
        // The sku follows the same rules as vin: 1 to 50 characters and the same pattern. Both
        // kinds of failure throw the same ZenvevelInvalidSkuException.
        if (otherSku != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherSku, "sku");
            if ((otherSku.length() == 0 ? 1 : 0) == 0) {
                kotlin.text.Regex unitNumberPattern2 = new kotlin.text.Regex("^[a-zA-Z0-9._ -]+$");
                int length3 = otherSku.length();
                if (1 > length3 || length3 >= 51 == true) {
                    throw new ZenvevelInvalidSkuException();
                }
                if (unitNumberPattern2.matches(otherSku) == false) {
                    throw new ZenvevelInvalidSkuException();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
