/*
 * Package-private ShapeListener that keeps one ShapeTreatment in a final field.
 */
package com.zenvevel.shape;

class TreatmentHolder implements ShapeListener {
    final ShapeTreatment treatment;

    TreatmentHolder(ShapeTreatment treatment) {
        this.treatment = treatment;
    }
}
