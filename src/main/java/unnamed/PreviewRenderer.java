package unnamed;

import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Draws camera preview frames from an external texture onto the output surface with OpenGL ES.
 * It runs on glThread; eglState turns true once its EGL context is set up there.
 */
public final class PreviewRenderer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";
    private static final String DEFAULT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    private static final String YUV_FRAGMENT_SHADER =
            "#version 300 es\n"
                    + "#extension GL_EXT_YUV_target : require\n"
                    + "precision mediump float;\n"
                    + "uniform __samplerExternal2DY2YEXT sTexture;\n"
                    + "in vec2 vTextureCoord;\n"
                    + "out vec4 outColor;\n"
                    + "void main() {\n"
                    + "    vec3 yuv = texture(sTexture, vTextureCoord).xyz;\n"
                    + "    outColor = vec4(yuv_2_rgb(yuv, itu_601), 1.0);\n"
                    + "}\n";

    public Thread glThread;
    public final AtomicBoolean eglState = new AtomicBoolean(false);
    public ImageFormatMode inputFormat = ImageFormatMode.DEFAULT;
    public Object outputSurface;
    private int program = -1;

    /** Builds the shader program for the current input format and draws to the given surface. */
    public void reconfigure(Object surface) {
        if (program != -1) {
            GLES20.glDeleteProgram(program);
        }
        program = createProgram(VERTEX_SHADER,
                inputFormat == ImageFormatMode.YUV ? YUV_FRAGMENT_SHADER : DEFAULT_FRAGMENT_SHADER);
        GLES20.glUseProgram(program);
        outputSurface = surface;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile shader: " + log);
        }
        return shader;
    }
}
