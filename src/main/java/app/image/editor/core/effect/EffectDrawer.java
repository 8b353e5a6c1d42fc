/*
 * Renders an external OES texture onto one quad covering clip space. draw builds the shader
 * program on its first call, binds the frame texture to unit 0, uploads the MVP matrix, the
 * texture matrix and an x-only aspect scale, points both attributes at direct float buffers and
 * draws a four-vertex strip. The program handle is the only state draw and release share: release
 * deletes it and zeroes it, so the next draw builds a new one in whatever context is current.
 */
package app.image.editor.core.effect;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.image.editor.core.texture.FrameTexture;
import app.image.effect.Effect;

/**
 * Draws the camera's frame texture on a quad with a GLES 2 program. The program is made at the
 * first draw, on the GL thread. As an Effect it leaves a bitmap as it is.
 */
public class EffectDrawer implements Effect {
    /**
     * Only x is scaled, before the MVP matrix is applied, so an aspect scale of 0.5 narrows the
     * quad from -1..1 to -0.5..0.5 and leaves y as it is. Texture coordinates go through
     * uTexMatrix, so the caller can flip or crop the area that is sampled.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "uniform float uAspectScale;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMVPMatrix * vec4(aPosition.x * uAspectScale, aPosition.y, 0.0, 1.0);\n"
            + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    /**
     * samplerExternalOES and the extension directive are what let the shader read a
     * GL_TEXTURE_EXTERNAL_OES texture, the kind FrameTexture wraps. A plain sampler2D could not
     * sample it.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    /**
     * Corners in strip order (bottom-left, bottom-right, top-left, top-right), two floats each to
     * match the size 2 given to glVertexAttribPointer.
     */
    private final FloatBuffer quad = buffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    /**
     * Same vertex order as the quad, so each corner samples the matching texture corner before
     * uTexMatrix is applied.
     */
    private final FloatBuffer textureCoords = buffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);
    /**
     * Zero means no program exists yet.
     */
    private int program;

    public void draw(FrameTexture texture, float[] mvpMatrix, float[] textureMatrix, float aspectScale) {
        if (program == 0) {
            program = createProgram();
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // sTexture is never set, so the sampler keeps its default value of 0 and reads from this
        // unit.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture.getTextureId());
        // Locations are looked up by name on each draw, so they stay correct after release and a
        // rebuilt program.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, textureMatrix, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAspectScale"), aspectScale);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        GLES20.glEnableVertexAttribArray(position);
        // These are client-side arrays that GL reads at draw time, which is why the buffers stay
        // rewound to position 0.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 0, textureCoords);
        // Four strip vertices give two triangles, (0,1,2) and (1,2,3).
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disabling the arrays afterwards leaves no attribute pointing at these buffers for later
        // GL calls.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
    }

    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        return bitmap;
    }

    private static int createProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float... values) {
        // Four bytes per float; the direct buffer in native order is what the GLES20 pointer calls
        // require, and position(0) rewinds after put.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
