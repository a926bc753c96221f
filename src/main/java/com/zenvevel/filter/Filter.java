package com.zenvevel.filter;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * One GL program drawing an input texture onto a full-viewport quad. Subclasses give their own
 * shaders and hook into the steps: {@link #onInit()} once the program is built (look up their
 * locations there), {@link #onUpdateValues()} right after it (send the current values),
 * {@link #bindAttributes()} before each draw call (bind extra textures and attributes),
 * {@link #destroy()} and {@link #release()} to free what they hold.
 *
 * Uniform writes from other threads are queued and run on the GL thread at the next draw.
 */
public class Filter implements ImageFilter {

    public static final String DEFAULT_VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";

    public static final String DEFAULT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    private final String vertexShader;
    private final String fragmentShader;
    private final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    private int program;
    private int positionAttr;
    private int textureCoordinateAttr;
    private int inputTextureUniform;
    private int outputWidth;
    private int outputHeight;
    private volatile boolean initialized;

    /** A pass-through filter: draws the input unchanged. */
    public Filter() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public Filter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * Bit 1 of defaults selects the default vertex shader and bit 2 the default fragment shader,
     * so 3 gives the pass-through filter.
     */
    public Filter(String vertexShader, String fragmentShader, int defaults) {
        this((defaults & 1) != 0 ? DEFAULT_VERTEX_SHADER : vertexShader,
                (defaults & 2) != 0 ? DEFAULT_FRAGMENT_SHADER : fragmentShader);
    }

    /** Builds the program and sends the current values, once; later calls do nothing. */
    @Override
    public void init() {
        if (!initialized) {
            onInit();
            onUpdateValues();
        }
    }

    /** Compiles and links the program and looks up the common locations. */
    public void onInit() {
        program = loadProgram(vertexShader, fragmentShader);
        positionAttr = GLES20.glGetAttribLocation(program, "position");
        inputTextureUniform = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureCoordinateAttr = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        initialized = true;
    }

    /** Runs right after onInit, on the GL thread. */
    public void onUpdateValues() {
    }

    /** True once the program is built, until it is destroyed. */
    public final boolean isEnabled() {
        return initialized;
    }

    /** Frees the program; subclasses that override this free their own GL objects instead. */
    @Override
    public void destroy() {
        deleteProgram();
    }

    /** Frees the program and then whatever destroy frees. */
    public final void detach() {
        deleteProgram();
        destroy();
    }

    private void deleteProgram() {
        if (initialized) {
            initialized = false;
            GLES20.glDeleteProgram(program);
        }
    }

    /** Frees textures the filter uploaded; the program stays. */
    public void release() {
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    @Override
    public void draw(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordsBuffer) {
        init();
        GLES20.glUseProgram(program);
        runPendingTasks();
        if (!initialized) {
            return;
        }
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionAttr, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionAttr);
        texCoordsBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordinateAttr, 2, GLES20.GL_FLOAT, false, 0, texCoordsBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordinateAttr);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(inputTextureUniform, 0);
        }
        bindAttributes();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttr);
        GLES20.glDisableVertexAttribArray(textureCoordinateAttr);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Runs on the GL thread just before the quad is drawn. */
    protected void bindAttributes() {
    }

    @Override
    public final int getProgram() {
        return program;
    }

    public final int getOutputWidth() {
        return outputWidth;
    }

    public final int getOutputHeight() {
        return outputHeight;
    }

    public final void useProgram() {
        GLES20.glUseProgram(program);
    }

    protected final void setUniformFloat(int location, float value) {
        runOnDraw(new UniformFloatSetter(this, location, value));
    }

    protected final void setUniformInt(int location, int value) {
        runOnDraw(new UniformIntSetter(this, location, value));
    }

    protected final void runOnDraw(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    private void runPendingTasks() {
        while (true) {
            Runnable task;
            synchronized (pendingTasks) {
                task = pendingTasks.pollFirst();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    private static int loadProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            Log.e("Filter", "Program link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("Filter", "Shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
