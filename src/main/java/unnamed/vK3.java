package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class vK3 extends wK3.g {
    public final ArrayList<wK3.g> c;
    public final Matrix d;

    public vK3(ArrayList<wK3.g> operations, Matrix transform) {
        this.c = operations;
        this.d = transform;
    }

    @Override
    public final void a(Matrix matrix, cK3 renderer, int i, Canvas canvas) {
        // Every operation is drawn with the stored transform, not the one passed in.
        for (wK3.g operation : this.c) {
            operation.a(this.d, renderer, i, canvas);
        }
    }
}
