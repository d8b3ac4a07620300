package id.zelory.compressor

import app.compress.ConstraintSet
import app.compress.addCompressConstraint

/** The compression settings used by Compressor library to compress the original image.  */
object CompressorCompressPatch : (ConstraintSet) -> Unit {
    /**
     * Only calls addCompressConstraint on the set it receives.
     */
    override fun invoke(set: ConstraintSet) {
    set.addCompressConstraint()
    }
}
